package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.CarInfo;

/**
 * Description: SP local business
 */
public class LocalBusiness {

    /**
     * Public and non-final, so code outside this class can read or overwrite the instance
     * directly.
     */
    public static LocalBusiness mInstance;

    static {
        fixHelper.fixfunc(new int[]{15108, 15109, 15110, 15111, 15112, 15113, 15114});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static LocalBusiness getInstance() {
        // The outer check skips the lock once the instance exists.
        if (mInstance == null) {
            synchronized (LocalBusiness.class) {
                // The check is repeated under the lock, so two threads that both saw null still
                // create only one instance.
                if (mInstance == null) {
                    mInstance = new LocalBusiness();
                }
            }
        }
        return mInstance;
    }

    /**
     * save choosed car brand
     */
    private CarInfo chooseCarInfo;

    public native CarInfo getChooseCarBrand();

    public native void setChooseCarBrand(CarInfo chooseCarInfo);

    public native void clearChooseCarBrand();

    /**
     * show common error msg
     *
     * @param context
     */
    public native void showErrorMsg(Context context, String msg);

    /**
     * exit to login
     */
    public native void exitLogin(Activity context);

    /**
     * clear user info & relogin
     */
    public native void reLogin(Activity context);

    /**
     * clear memory info
     *
     * @param context
     */
    public native void clearUserInfo(Context context);
}
