/*
 * Handles the server's answer to saving tire limits, sent in TirePressureSetActivity.onGuidePress.
 * A failed answer ends the wait with a toast. An accepted one starts polling the device's push
 * status and arms a timeout on the activity's RequestHandler.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import android.widget.Toast;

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

        TirePressureSetActivity$1(TirePressureSetActivity this$0) {
            this.this$0 = this$0;
        }

        public void onResult(RequestResponse response) {
            // On failure the waiting dialog is closed here, because no poll or timeout will be
            // scheduled to close it later.
            if (response == null || !response.isSuccess()) {
                DialogUtils.dismissWaitingDialog();
                ToastUtil.showCenter(response == null ? this$0.getString(R.string.recv_data_error) : response.getMessage(), Toast.LENGTH_SHORT);
                return;
            }
            // 已发往设备: 开始查询推送结果, 推送有效时间过后算超时
            TirePressureSetActivity.access$100(this$0).sendEmptyMessage(0);
            // Message 0 starts polling at once, and message 2 is the timeout that the handler's
            // default case handles. LIVE_TIME holds seconds as a string: "30", for example, gives
            // 30 × 1000L = 30000 ms, computed as a long.
            TirePressureSetActivity.access$100(this$0).sendEmptyMessageDelayed(2, Integer.parseInt(Contacts.LIVE_TIME) * 1000L);
        }

        @Override
        public void onResult(Object response) {
            onResult((RequestResponse) response);
        }

        @Override
        public void onError(Exception exception) {
            // Same as a failed answer: the dialog closes, a toast is shown, and no polling starts.
            DialogUtils.dismissWaitingDialog();
            ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
        }
      }
