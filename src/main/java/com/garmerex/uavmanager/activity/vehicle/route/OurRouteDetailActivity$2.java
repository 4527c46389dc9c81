/*
 * Receives the platform picked in the route share dialog and shares a plain-text route summary
 * through the Android chooser.
 */
package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.dialog.RouteShareDialog;
import android.content.Intent;
import android.widget.TextView;
import com.garmerex.uavmanager.R;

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
        public void onResult(String result) {
            // 把航线摘要交给所选平台的分享入口
            String text = this$0.getString(R.string.route_share_text,
                    ((TextView) this$0.findViewById(R.id.route_start_location_tv)).getText(),
                    ((TextView) this$0.findViewById(R.id.route_end_location_tv)).getText(),
                    ((TextView) this$0.findViewById(R.id.route_route_mileage_tv)).getText());
            // The text is read from the start, end and route-mileage views as they stand at that
            // moment, so it matches what initData put on screen.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The dialog's result becomes the chooser title, and the system lists the apps that
            // accept ACTION_SEND with text/plain.
            this$0.startActivity(Intent.createChooser(send, result));
        }
      }
