/*
 * Runs a pushed PushCallbackMessage on the UI thread and forwards it to the request handler only
 * when it answers the save in progress.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.websocket.model.message.PushCallbackMessage;

class TirePressureSetActivity$3
        implements Runnable
      {
          final TirePressureSetActivity this$0;
          final PushCallbackMessage val$event;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{14582,1});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        TirePressureSetActivity$3(TirePressureSetActivity this$0, PushCallbackMessage message) {
            this.this$0 = this$0;
            val$event = message;
        }

        @Override
        public void run() {
            // 只认本次设置的推送
            if (val$event.messageId != null && val$event.messageId.equals(TirePressureSetActivity.access$200(this$0))) {
                // Message 1 carries pushStatus as obj, and the handler shows success only for
                // "success". A push with a null id, or with the id of an earlier save, is dropped
                // here.
                TirePressureSetActivity.access$100(this$0).obtainMessage(1, val$event.pushStatus).sendToTarget();
            }
        }
      }
