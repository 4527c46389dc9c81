/*
 * Holds app-wide local session helpers in one shared instance: the chosen car brand, error toasts
 * and logout. Logout runs in this order: exitLogin shows a confirm dialog, and on confirm reLogin
 * wipes the stored session through clearUserInfo and restarts at the login screen.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.CarInfo;
import android.content.Intent;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.persistence.db.StorageManage;
import com.garmerex.uavmanager.utils.SpfUtiles;

/**
 * Description: SP local business
 */
public class LocalBusiness {

    public static LocalBusiness mInstance;

    static {
        fixHelper.fixfunc(new int[]{15108, 15109, 15110, 15111, 15112, 15113, 15114});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static LocalBusiness getInstance() {
        if (mInstance == null) {
            synchronized (LocalBusiness.class) {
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

    public CarInfo getChooseCarBrand() {
        return chooseCarInfo;
    }

    public void setChooseCarBrand(CarInfo chooseCarInfo) {
        this.chooseCarInfo = chooseCarInfo;
    }

    public void clearChooseCarBrand() {
        chooseCarInfo = null;
    }

    /**
     * show common error msg
     *
     * @param context
     */
    public void showErrorMsg(Context context, String msg) {
        CommonDialog.getInstance().showToast(context, msg);
    }

    /**
     * exit to login
     */
    public void exitLogin(Activity context) {
        CommonDialog.getInstance().showCommonDialog(context, "退出登录", "确定退出当前账号吗？", "确定", "取消",
                new LocalBusiness$2(this, context));
    }

    /**
     * clear user info & relogin
     */
    public void reLogin(Activity context) {
        clearUserInfo(context);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the old task, so Back cannot return to
        // screens of the logged-out account.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * clear memory info
     *
     * @param context
     */
    public void clearUserInfo(Context context) {
        // The phone is read before setUserInfoId clears it, because the local user delete below
        // needs it.
        String phone = SpfUtiles.getUserInfoId();
        WebSocketManager.stop();
        // WebSocketService sends this token as the login password, so after it is emptied a later
        // socket login no longer sends the old account's token.
        SharedPreferencesUtil.putStringValue(context, "token", "");
        SpfUtiles.setAutoLoginState(false);
        SpfUtiles.setUserInfoId("");
        // Runs after the stored id is cleared, so the in-memory user is rebuilt from that cleared
        // value.
        CommonParams.getInstance().init();
        StorageManage.deleteUser(phone, new LocalBusiness$1(this));
    }
}
