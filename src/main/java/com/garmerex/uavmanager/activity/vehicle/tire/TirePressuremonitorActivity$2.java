package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;

/**
 * Runs the handling of one tire warning later, for example on another thread.
 */
class TirePressuremonitorActivity$2
        implements Runnable
      {
          final TirePressuremonitorActivity this$0;
          /**
           * The position and event are copied when the Runnable is created, so later changes to
           * the caller's variables do not reach it.
           */
          final int val$finalPosition;
          final TireWarningWPMessage val$event;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15226,1});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        TirePressuremonitorActivity$2(TirePressuremonitorActivity this$0, int position, TireWarningWPMessage message) {
            this.this$0 = this$0;
            val$finalPosition = position;
            val$event = message;
        }

        @Override
        public native void run() ;
      }
