package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * HTTP callback for RequestResponse results, holding its fragment in this$0.
 */
class LoveCarFragment$5 implements HttpRequestCallBack {
    final LoveCarFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14312, 14313, 14314});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarFragment$5(LoveCarFragment loveCarFragment) {
        this.this$0 = loveCarFragment;
    }

    /**
     * Overloads are chosen by static type. A call made with an Object argument reaches
     * onResult(Object), not this method.
     */
    public void onResult(RequestResponse requestResponse) {
        if (requestResponse != null && requestResponse.isSuccess()) {
            // the server now names the new current UAV: the card reloads it
            LoveCarFragment.access$400(this$0);
        } else {
            ToastUtil.showToast(this$0.getContext(), requestResponse != null ? requestResponse.getMessage()
                    : this$0.getString(R.string.home_set_current_fail));
        }
    }

    @Override
    public void onResult(Object result) {
        onResult((RequestResponse) result);
    }

    @Override
    public void onError(Exception exception) {
        ToastUtil.showToast(this$0.getContext(), this$0.getString(R.string.home_set_current_fail));
    }
}
