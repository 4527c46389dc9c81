/*
 * Handles the answer to the tire-data request from
 * TirePressuremonitorActivity.loadTirePressureData. It closes the waiting dialog, shows a toast on
 * failure, and on success passes the result to refreshTireDataView through access$000.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class TirePressuremonitorActivity$1
        implements HttpRequestCallBack
      {
          final TirePressuremonitorActivity this$0;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15246,15247,15248});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        TirePressuremonitorActivity$1(TirePressuremonitorActivity this$0) {
            this.this$0 = this$0;
        }

        public void onResult(TirePressureResponse tirePressureResponse) {
            DialogUtils.dismissWaitingDialog();
            // A null response shows the receive-error text, and otherwise the server's message is
            // shown; no tire views change, so the earlier readings stay on screen.
            if (tirePressureResponse == null || !tirePressureResponse.isSuccess()) {
                ToastUtil.showCenter(tirePressureResponse == null ? this$0.getString(R.string.recv_data_error)
                        : tirePressureResponse.getMessage(), Toast.LENGTH_SHORT);
                return;
            }
            // refreshTireDataView ignores a null result.
            TirePressuremonitorActivity.access$000(this$0, tirePressureResponse.result);
        }

        @Override
        public void onResult(Object response) {
            onResult((TirePressureResponse) response);
        }

        @Override
        public void onError(Exception exception) {
            // The dialog closes and the generic error toast appears; the views stay unchanged.
            DialogUtils.dismissWaitingDialog();
            ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
        }
      }
