/*
 * Handles each push-status poll sent by RequestHandler's message 0. While the device has not
 * answered, it schedules another poll one second later; once a final status comes back, it sends
 * message 1 with that status.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;

class TirePressureSetActivity$RequestHandler$1
        implements HttpRequestCallBack
      {
          final TirePressureSetActivity.RequestHandler this$1;

          // The methods of this class are supplied natively through fixHelper.
          static {
              fixHelper.fixfunc(new int[]{15551,15552,15553});
              if (Build.VERSION.SDK_INT <= 0) {
                  Exists0.class.toString();
              }
          }

        TirePressureSetActivity$RequestHandler$1(TirePressureSetActivity.RequestHandler this$1) {
            this.this$1 = this$1;
        }

        public void onResult(PushStatusResponse response) {
            // A null or failed answer, a missing result and a "pending" status all count as no
            // answer yet. Polling stops only through message 1 or the timeout message 2, since
            // handling either of them clears the queue.
            if (response == null || !response.isSuccess() || response.result == null
                    || "pending".equals(response.result.pushStatus)) {
                // 设备尚未回应: 一秒后再查
                this$1.sendEmptyMessageDelayed(0, 1000);
                return;
            }
            // Any other status, failure statuses included, ends the polling; the handler decides
            // success from the text.
            this$1.obtainMessage(1, response.result.pushStatus).sendToTarget();
        }

        @Override
        public void onResult(Object response) {
            onResult((PushStatusResponse) response);
        }

        @Override
        public void onError(Exception exception) {
            // Errors are also retried after one second, until the timeout arrives.
            this$1.sendEmptyMessageDelayed(0, 1000);
        }
      }
