/*
 * Callback for the home-page request that loadHomePageData sends. A result that reaches a fragment
 * without a view is dropped. A successful response with a result fills the UAV card through
 * access$000. A null, unsuccessful or empty response resets the card through access$100. An error
 * also resets the card while the view exists.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;

class LoveCarFragment$1 implements HttpRequestCallBack {
    final LoveCarFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14968, 14969, 14970});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarFragment$1(LoveCarFragment loveCarFragment) {
        this.this$0 = loveCarFragment;
    }

    public void onResult(HomepageInfoResponse homepageInfoResponse) {
        // The request can finish after the view is destroyed, when the card's text views are no
        // longer valid.
        if (this$0.getView() == null) {
            return;
        }
        if (homepageInfoResponse != null && homepageInfoResponse.isSuccess() && homepageInfoResponse.result != null) {
            LoveCarFragment.access$000(this$0, homepageInfoResponse.result);
        } else {
            LoveCarFragment.access$100(this$0);
        }
    }

    @Override
    public void onResult(Object result) {
        onResult((HomepageInfoResponse) result);
    }

    @Override
    public void onError(Exception exception) {
        if (this$0.getView() != null) {
            LoveCarFragment.access$100(this$0);
        }
    }
}
