package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

/**
 * HTTP callback for InfoListResponse results, holding its fragment in this$0.
 */
class LoveCarFragment$6 implements HttpRequestCallBack {
    final LoveCarFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14289, 14290, 14291});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarFragment$6(LoveCarFragment loveCarFragment) {
        this.this$0 = loveCarFragment;
    }

    /**
     * Overloads are chosen by static type. A call made with an Object argument reaches
     * onResult(Object), not this method.
     */
    public void onResult(InfoListResponse infoListResponse) {
        if (this$0.getView() != null && infoListResponse != null && infoListResponse.isSuccess()
                && infoListResponse.result != null) {
            LoveCarFragment.access$500(this$0, infoListResponse.result);
        }
    }

    @Override
    public void onResult(Object result) {
        onResult((InfoListResponse) result);
    }

    @Override
    public void onError(Exception exception) {
        // the count stays as it was
    }
}
