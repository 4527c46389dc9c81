/*
 * Delete button handler for InfoDetail: it finishes the screen with INFO_DETALI_RESULT and the
 * message id so VehicleInfoListActivity performs the deletion.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class InfoDetail$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{16277, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InfoDetail$1( final InfoDetail activity )
    {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // 删除由消息列表完成: 带回要删除的消息id
        this$0.setResult(VehicleInfoListActivity.INFO_DETALI_RESULT,
                new Intent().putExtra(InfoDetail.MESSAGE_ID_KEY, InfoDetail.access$000(this$0)));
        // The id comes from access$000 at click time, so it is the value initData read from the
        // intent.
        this$0.finish();
    }

    final InfoDetail this$0;
}
