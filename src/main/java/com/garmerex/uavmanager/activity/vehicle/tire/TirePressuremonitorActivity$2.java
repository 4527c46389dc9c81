/*
 * Applies one pushed tire warning to its wheel on the UI thread. It picks the status text and a
 * grade from the message flags, then calls setTirePressureMessage through access$400.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;
import com.garmerex.uavmanager.R;

class TirePressuremonitorActivity$2
        implements Runnable
      {
          final TirePressuremonitorActivity this$0;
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
        public void run() {
            TireWarningWPMessage event = val$event;
            // Both texts start as the formatted pressure and temperature; the branches below may
            // replace the pressure text with a status message.
            String tire = this$0.getString(R.string.tire_pressure_value, event.pressure);
            String tem = this$0.getString(R.string.tire_tem_value, event.temperature);
            int grade;
            // The flags are checked in a fixed order and the first match wins. No data gives the
            // empty grade, and a gas leak or a low sensor battery gives the fault grade. For
            // example, gasLeaks 1 together with battery true shows the leakage text.
            if (event.noData) {
                grade = TirePressuremonitorActivity.TIRE_EMPTY_GRADE;
                tire = this$0.getString(R.string.tire_no_data);
            } else if (event.gasLeaks != 0) {
                grade = TirePressuremonitorActivity.TIRE_EXCEPTION_GRADE;
                tire = this$0.getString(R.string.tire_leakage);
            } else if (event.battery) {
                grade = TirePressuremonitorActivity.TIRE_EXCEPTION_GRADE;
                tire = this$0.getString(R.string.tire_sensor_battery_low);
            } else {
                // 设备已按它的界线判过高低与超温
                grade = event.barometerHigh || event.barometerLow || event.temperatureHigh
                        ? TirePressuremonitorActivity.TIRE_EXCEPTION_GRADE : TirePressuremonitorActivity.TIRE_NORMAL_GRADE;
            }
            // With no data, fixBlockVisible is false and the temperature line is hidden. The four
            // true flags make the icon of every wheel visible.
            TirePressuremonitorActivity.access$400(this$0, val$finalPosition, tire, tem, !event.noData, grade,
                    true, true, true, true);
        }
      }
