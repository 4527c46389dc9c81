/*
 * Button listener for the save-success dialog. It closes the settings screen, which has already
 * set result TIRE_SET_RESULT_CODE with the new limits for the monitor screen.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TirePressureSetActivity$2
        implements View.OnClickListener
      {
          final TirePressureSetActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{14517,1});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        TirePressureSetActivity$2(TirePressureSetActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onClick(View v) {
            // finish returns to the monitor screen, whose onActivityResult stores the limits.
            this$0.finish();
        }
      }
