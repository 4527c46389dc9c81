/*
 * Handles the answer to the route-list request sent by OurRouteListActivity.loadRouteData. The
 * waiting dialog is closed on every path. A failed answer shows a toast, and a good one is stored
 * in the activity's routeResult and handed to the list adapter.
 */
package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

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

        public void onResult(RouteListResponse response) {
            // Dismissed first so the spinner closes whether the answer is good, bad or null.
            DialogUtils.dismissWaitingDialog();
            if (response == null || !response.isSuccess()) {
                ToastUtil.showCenter(response == null ? this$0.getString(R.string.recv_data_error) : response.getMessage(), Toast.LENGTH_SHORT);
                return;
            }
            // Stored before the adapter receives it, so taps that index routeResult.myStrokes see
            // the same data the list shows.
            OurRouteListActivity.access$002(this$0, response.result);
            OurRouteListActivity.access$100(this$0).setRouteResult(OurRouteListActivity.access$000(this$0));
        }

        @Override
        public void onResult(Object response) {
            onResult((RouteListResponse) response);
        }

        @Override
        public void onError(Exception exception) {
            DialogUtils.dismissWaitingDialog();
            // The error path gets the same cleanup as a bad answer, but shows the generic error
            // text.
            ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
        }
      }
