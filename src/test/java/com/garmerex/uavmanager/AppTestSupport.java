package com.garmerex.uavmanager;

import android.os.Looper;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.common.CommonParams;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.garmerex.uavmanager.persistence.db.utils.SqliteDBManager;
import com.garmerex.uavmanager.utils.SpfUtiles;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests. Robolectric gives each test a new application and data folder but keeps
 * static fields, so the database manager is started again on the new application and the current
 * UAV is forgotten, as in a new process; the backend replacement runs with empty state.
 */
public abstract class AppTestSupport {

    @Before
    public void freshProcess() throws Exception {
        Field instance = SqliteDBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SqliteDBManager.init(RuntimeEnvironment.getApplication());
        CurrentUAV.getInstance().clearCurrentUAV();
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Ends what a process would take with it: the logged-in user's websocket service.
     */
    @After
    public void endProcess() {
        WebSocketManager.stop();
    }

    /**
     * Signs a new user up and in through the app's own request code, as LoginActivity would: the
     * token is stored by the register callback, the account and auto-login state are saved.
     */
    protected static void signIn(String account) {
        UserRequestImpl request = new UserRequestImpl();
        List<Object> answers = new ArrayList<>();
        request.requestVerifyCode(account, collectInto(answers));
        waitFor(() -> answers.size() == 1);
        request.register(account, "secret1", BackendServer.lastCode(account), "test-device", collectInto(answers));
        waitFor(() -> answers.size() == 2);
        SpfUtiles.setUserInfoId(account);
        SpfUtiles.setAutoLoginState(true);
        CommonParams.getInstance().init();
    }

    /**
     * A callback that adds each answer (or error) of a request to the list.
     */
    protected static <T> HttpRequestCallBack<T> collectInto(List<Object> answers) {
        return new HttpRequestCallBack<T>() {
            @Override
            public void onResult(T result) {
                answers.add(result);
            }

            @Override
            public void onError(Exception e) {
                answers.add(e);
            }
        };
    }

    /**
     * Lets the main looper run until the condition holds: the server's answers arrive from other
     * threads and are delivered on the main looper, as on a device. Fails after ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
