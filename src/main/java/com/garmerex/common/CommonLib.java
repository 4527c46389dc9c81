package com.garmerex.common;

import android.content.Context;

/**
 * 公共库: keeps the application context for the helpers that are not handed one.
 */
public class CommonLib {

    private static CommonLib mInstance;

    private Context mContext;

    public static synchronized CommonLib getInstance() {
        if (mInstance == null) {
            mInstance = new CommonLib();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }
}
