package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

/**
 * HTTP callback for the route list request. It holds the activity in this$0 until the callback is
 * dropped.
 */
class OurRouteListActivity$1
        implements HttpRequestCallBack
      {
          final OurRouteListActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15693,15694,15695});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        OurRouteListActivity$1(OurRouteListActivity this$0) {
            this.this$0 = this$0;
        }

        public native void onResult(RouteListResponse response) ;

        @Override
        public native void onResult(Object response) ;

        @Override
        public native void onError(Exception exception) ;
      }
