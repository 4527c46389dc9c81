package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * HTTP callback for a tire request. this$0 keeps the activity reachable while the callback is
 * held.
 */
class TirePressureSetActivity$1
        implements HttpRequestCallBack
      {
          final TirePressureSetActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{14493,14494,14495});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        /**
         * The activity is fixed here and never reassigned.
         */
        TirePressureSetActivity$1(TirePressureSetActivity this$0) {
            this.this$0 = this$0;
        }

        public native void onResult(RequestResponse response) ;

        @Override
        public native void onResult(Object response) ;

        @Override
        public native void onError(Exception exception) ;
      }
