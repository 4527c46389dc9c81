/*
 * Handles the answer to the route-detail request sent by OurRouteDetailActivity.loadRouteDetail. A
 * failed or null answer ends in a short centred toast, and a good one passes its result to the
 * activity so that the GPS track is drawn.
 */
package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;

class OurRouteDetailActivity$1
        implements HttpRequestCallBack
      {
          final OurRouteDetailActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{14964,14965,14966});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        OurRouteDetailActivity$1(OurRouteDetailActivity this$0) {
            this.this$0 = this$0;
        }

        public void onResult(RouteDetailResponse response) {
            if (response == null || !response.isSuccess()) {
                // A null response means nothing usable came back, so the generic receive-error
                // text is shown; otherwise the server's own message explains the failure.
                ToastUtil.showCenter(response == null ? this$0.getString(R.string.recv_data_error) : response.getMessage(), Toast.LENGTH_SHORT);
                return;
            }
            OurRouteDetailActivity.access$000(this$0, response.result);
        }

        @Override
        public void onResult(Object response) {
            onResult((RouteDetailResponse) response);
        }

        @Override
        public void onError(Exception exception) {
            ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
        }
      }
