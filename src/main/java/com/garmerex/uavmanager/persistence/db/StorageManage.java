/*
 * Wraps UserDao calls for the user table and reports each outcome to an IDBCallBack, which may be
 * null. Most methods run the DAO call on the calling thread and invoke the callback before
 * returning. syncUpdate and syncObtainLocalUser instead hand the work to a ThreadPoolManager task
 * thread and post the callback through its UI handler using CallBackRunnable. Success is judged
 * either by a row count of at least 1 or by a query that returns a non-null User.
 */
package com.garmerex.uavmanager.persistence.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.dao.UserDao;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;
import com.garmerex.uavmanager.utils.thread.ThreadPoolManager;

public class StorageManage {
    /**
     * Carries a callback and its two arguments from a worker thread to the UI handler, so onResult
     * runs on whichever thread that handler serves; a null callback makes run do nothing.
     */
    static class CallBackRunnable<T> implements Runnable {
        private IDBCallBack callBack;
        private boolean status;
        private T data;

        static {
            fixHelper.fixfunc(new int[]{15268, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CallBackRunnable(IDBCallBack callBack, boolean status, T data) {
            this.callBack = callBack;
            this.status = status;
            this.data = data;
        }

        @Override
        public void run() {
            if (callBack != null) {
                callBack.onResult(status, data);
            }
        }
    }

    private static final String TAG = "StorageManage";

    public StorageManage() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Success means save returned a count of 1 or more; 0 or a negative count reports false, and
     * the user passed in is still handed back.
     */
    public static void saveUser(User user, final IDBCallBack<User> callBack) {
        UserDao userDao = new UserDao();
        int result = userDao.save(user);
        if (callBack != null) {
            callBack.onResult(result >= 1, user);
        }
    }

    /**
     * 针对user表某一列更新
     *
     * @param phoneNumber 查询标准
     * @param sex         性别标识
     * @param callBack
     */
    public static void saveUser(String phoneNumber, int sex, final IDBCallBack<User> callBack) {
        UserDao userDao = new UserDao();
        User user = userDao.queryCurrentUser(phoneNumber);
        if (null != user) {
            user.setSex(sex);
        }
        // update is called whether or not a user was found, and its row count is ignored: the
        // reported status only says whether the query found a user.
        userDao.update(user);
        if (callBack != null) {
            callBack.onResult(user != null, user);
        }
    }

    /**
     * 针对user表某一列更新
     *
     * @param phoneNumber 查询标准
     * @param _nickName   用户昵称
     * @param callBack
     */
    public static void saveUser(String phoneNumber, String _nickName, final IDBCallBack<User> callBack) {
        UserDao userDao = new UserDao();
        User user = userDao.queryCurrentUser(phoneNumber);
        if (null != user) {
            user.setNickName(_nickName);
        }
        // As in the sex overload, the status reflects only whether the phone number matched a
        // user, not the result of update.
        userDao.update(user);
        if (callBack != null) {
            callBack.onResult(user != null, user);
        }
    }

    /**
     * 针对user表某一列更新
     *
     * @param phoneNumber 查询标准
     * @param _city       城市标识
     * @param _province   省份标识
     * @param callBack
     */
    public static void saveUser(String phoneNumber, String _city, String _province, final IDBCallBack<User> callBack) {
        UserDao userDao = new UserDao();
        User user = userDao.queryCurrentUser(phoneNumber);
        if (null != user) {
            // City and province are set together before a single update, so both columns change in
            // one write.
            user.setCity(_city);
            user.setProvince(_province);

        }
        userDao.update(user);
        if (callBack != null) {
            callBack.onResult(user != null, user);
        }
    }


    /**
     * Reports the phone number back rather than a User; the status is true when delete removed at
     * least one row.
     */
    public static void deleteUser(String userPhoneNumber, final IDBCallBack<String> callBack) {
        UserDao userDao = new UserDao();
        int result = userDao.delete(userPhoneNumber);
        if (callBack != null) {
            callBack.onResult(result >= 1, userPhoneNumber);
        }
    }

    /**
     * Returns at once: the update runs on a task thread, and the callback is posted to the UI
     * handler after it finishes.
     */
    public static void syncUpdate(final User user, final IDBCallBack<User> callBack) {
        Runnable saveTask = new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{16013, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                UserDao userDao = new UserDao();
                int result = userDao.update(user);
                // Posting through the UI handler makes the callback run there instead of on the
                // worker thread; CallBackRunnable skips it when callBack is null.
                ThreadPoolManager.getInstance(TAG).getUiHandler().post(new CallBackRunnable<User>(callBack, result >= 1, user));
            }
        };
        ThreadPoolManager.getInstance(TAG).startTaskThread(saveTask);
    }

    /**
     * Update
     */
    public static void update(User user, final IDBCallBack<User> callBack) {
        // Does the same work as syncUpdate, but on the caller's thread, and invokes the callback
        // before returning.
        UserDao userDao = new UserDao();
        int result = userDao.update(user);
        if (callBack != null) {
            callBack.onResult(result >= 1, user);
        }
    }

    /**
     * 通过 phone_number 查询
     *
     * @param phoneNumber 手机号
     * @param callBack
     */
    public static void obtainLocalUser(String phoneNumber, final IDBCallBack<User> callBack) {

        // Runs the query on the calling thread; the status is true only when a user with this
        // phone number exists.
        UserDao userDao = new UserDao();
        User user = userDao.queryCurrentUser(phoneNumber);
        if (callBack != null) {
            callBack.onResult(user != null, user);
        }
    }

    public static void syncObtainLocalUser(String phoneNumber, final IDBCallBack<User> callBack) {
        Runnable queryRunnable = new Runnable() {
            static {
                fixHelper.fixfunc(new int[]{15701, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                UserDao userDao = new UserDao();
                // phoneNumber is captured by the anonymous Runnable, which Java allows because the
                // parameter is effectively final.
                User user = userDao.queryCurrentUser(phoneNumber);
                // The status is user != null, as in obtainLocalUser, but it is delivered later
                // through the UI handler.
                ThreadPoolManager.getInstance(TAG).getUiHandler().post(new CallBackRunnable<User>(callBack, user != null, user));
            }
        };
        ThreadPoolManager.getInstance(TAG).startTaskThread(queryRunnable);
    }
}
