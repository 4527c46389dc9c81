package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its fragment in this$0. Its onClick is native.
 */
class LoveCarFragment$2 implements View.OnClickListener {
    final LoveCarFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14958, 1});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarFragment$2(LoveCarFragment loveCarFragment) {
        this.this$0 = loveCarFragment;
    }

    @Override
    public void onClick(View view) {
        LoveCarFragment.access$300(this$0);
    }
}
