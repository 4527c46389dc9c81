package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.dialog.RouteShareDialog;

/**
 * Receives the share dialog's result. this$0 ties it to the activity, so the activity stays
 * reachable while the dialog holds this listener.
 */
class OurRouteDetailActivity$2
        implements RouteShareDialog.OnResultListener
      {
          final OurRouteDetailActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15211,1});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        OurRouteDetailActivity$2(OurRouteDetailActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public native void onResult(String result) ;
      }
