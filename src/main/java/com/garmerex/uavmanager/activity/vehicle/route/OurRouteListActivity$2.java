/*
 * Click listener for the button in a route's long-press dialog; it carries the list position it
 * was built for.
 */
package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class OurRouteListActivity$2
        implements View.OnClickListener
      {
          final OurRouteListActivity this$0;
          final int val$position;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15777,1});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        OurRouteListActivity$2(OurRouteListActivity this$0, int position) {
            this.this$0 = this$0;
            val$position = position;
        }

        /**
         * Passes the captured position as both position and id, with a null parent. onItemClick
         * reads only the position, which must still index routeResult.myStrokes.
         */
        @Override
        public void onClick(View v) {
            // 对话框的按钮与点击该行相同: 打开详情
            this$0.onItemClick(null, v, val$position, val$position);
        }
      }
