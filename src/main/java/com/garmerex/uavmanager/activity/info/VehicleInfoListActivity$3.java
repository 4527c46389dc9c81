/*
 * Handles the reply to a delete request. On failure it shows the delete-failed toast. On success
 * it removes the deleted id from the list shown for the current type, writes the remaining entries
 * back into the matching array field of the stored result, refreshes the adapter and shows the
 * success toast. Only the list of the current type is rebuilt; the other type's array is left
 * untouched.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import java.util.ArrayList;
import java.util.List;

class VehicleInfoListActivity$3 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{15913, 15914, 15915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListActivity$3( final VehicleInfoListActivity activity ,  final  String messageType ,
    final  String messageId )
    {
        this.this$0 = activity ;
        this.val$messageType = messageType ;
        this.val$messageId = messageId ;
    }

    public void onResult( RequestResponse response) {
        // A null reply counts as failure, and the local list stays unchanged.
        if (response == null || !response.isSuccess()) {
            ToastUtil.showToast(this$0, this$0.getString(R.string.me_delete_failed));
            return;
        }
        InfoListResponse.InfoResult result = VehicleInfoListActivity.access$000(this$0);
        int infoType = VehicleInfoListActivity.access$200(this$0);
        // Works on a copy, since the result fields are arrays and must be replaced with a rebuilt
        // array.
        List<InfoListResponse.InfoResult.SystemInfo> left = new ArrayList<>(result.getList(infoType));
        // Drops every entry with the deleted id, so a list [a, b, a] with id a becomes [b];
        // entries with a null messageId are kept.
        left.removeIf(info -> val$messageId.equals(info.messageId));
        InfoListResponse.InfoResult.SystemInfo[] list = left.toArray(new InfoListResponse.InfoResult.SystemInfo[0]);
        // Any type other than UAV_INFO_TYPE is written to systemMsgList, which matches the
        // SYSTEM_INFO_TYPE default in the activity.
        if (infoType == Contacts.UAV_INFO_TYPE) {
            result.uavMsgList = list;
        } else {
            result.systemMsgList = list;
        }
        // The same result object is passed back after its array changed, so the adapter shows the
        // shortened list.
        VehicleInfoListActivity.access$100(this$0).setInfoResult(result);
        ToastUtil.showToast(this$0, this$0.getString(R.string.me_delete_success));
    }

    @Override
    public void onError(Exception error) {
        ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
    }

    @Override
    public void onResult( java.lang.Object object) {
        // Casts the generic reply to RequestResponse for the typed handler.
        onResult((RequestResponse) object);
    }

    final VehicleInfoListActivity this$0;
    final String val$messageType;
    final String val$messageId;

}
