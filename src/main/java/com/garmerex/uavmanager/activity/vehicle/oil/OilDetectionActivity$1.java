/*
 * Fills the oil detection screen from its first query. After closing the waiting dialog, it
 * rejects null, unsuccessful or bodiless replies with a toast. It then writes last week's
 * distance, mileage and fuel cost into the activity's text views. The per-day fuel costs become
 * OilTendencyValue items stored as the activity's data, and the first and last items fix the
 * current week range used by the week buttons. Finally refreshView redraws both lists and the
 * chart.
 */
package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.model.entity.OilTendencyValue;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import java.util.List;

class OilDetectionActivity$1 implements HttpRequestCallBack {
    final OilDetectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14973, 14974, 14975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilDetectionActivity$1(OilDetectionActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(OilDetectionResponse result) {
        DialogUtils.dismissWaitingDialog();
        if (result == null || !result.isSuccess() || result.result == null) {
            ToastUtil.showCenter(result == null ? this$0.getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        OilDetectionActivity.access$000(this$0).setText(result.result.lastWeekDrivenDistance);
        OilDetectionActivity.access$100(this$0).setText(result.result.lastWeekGasMileage);
        OilDetectionActivity.access$200(this$0).setText(result.result.lastWeekFuelCosts);
        // A null or empty day array gives an empty list rather than null, so isEmpty below can be
        // called directly.
        List<OilTendencyValue> days = OilDetectionActivity.access$700(this$0, result.result.weekfuelCosts);
        OilDetectionActivity.access$602(this$0, days);
        // When there are no days, the range fields keep their previous values, which start as
        // empty strings. The week buttons then fail to parse them and do nothing.
        if (!days.isEmpty()) {
            // 本周的首尾日期, 前后翻周以此为准
            OilDetectionActivity.access$302(this$0, days.get(0).getWeek());
            OilDetectionActivity.access$402(this$0, days.get(days.size() - 1).getWeek());
            OilDetectionActivity.access$500(this$0).setText(OilDetectionActivity.access$300(this$0) + " ~ "
                    + OilDetectionActivity.access$400(this$0));
        }
        // This runs even when the list is empty, which clears both adapters and the chart.
        OilDetectionActivity.access$800(this$0);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(Object responseData) {
        onResult((OilDetectionResponse) responseData);
    }
}
