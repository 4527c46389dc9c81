/*
 * Exercises the login screen's register and login forms against the backend the tests run with. A
 * first click on the register button only switches to the register form; later clicks submit it,
 * and the local checks give their toasts at once, field by field. register() asks for a code,
 * reads the code the backend issued and submits, then waits for the waiting dialog to close.
 * Toasts that come from server answers are awaited after a reset, so an earlier toast cannot
 * satisfy the wait.
 */
package com.garmerex.uavmanager.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.persistence.db.dao.UserDao;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    private static final String ACCOUNT = "pilot@example.com";

    private LoginActivity login;

    @Before
    public void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
    }

    /**
     * Waits for any toast, so callers reset the shadow toasts first when an earlier one may still
     * be the latest.
     */
    private String toastAfterAnswer() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for a code on the register form and registers with it. */
    private void register(String account, String password) {
        type(R.id.phone_number_edit, account);
        ShadowToast.reset();
        click(R.id.acquire_auth_code_button);
        // The code must have been issued before lastCode can return it, so the answer's toast is
        // awaited first.
        toastAfterAnswer();
        type(R.id.psw_edit_1, password);
        type(R.id.psw_edit_2, password);
        type(R.id.verification_code, BackendServer.lastCode(account));
        ShadowToast.reset();
        click(R.id.register_button);
        // The waiting dialog going away marks the register request as answered.
        waitFor(() -> DialogUtils.getWaitingDialog() == null);
    }

    @Test
    public void requestingACodeStartsTheCountdown() {
        // This first click only opens the register form.
        click(R.id.register_button);
        type(R.id.phone_number_edit, ACCOUNT);
        ShadowToast.reset();
        click(R.id.acquire_auth_code_button);
        assertEquals(login.getString(R.string.notice_11), toastAfterAnswer());
        assertNotNull(BackendServer.lastCode(ACCOUNT));
        // The countdown reads 60 seconds once the code request has succeeded.
        assertEquals("60秒后重新获取", ((TextView) login.findViewById(R.id.acquire_auth_code_button)).getText().toString());
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        click(R.id.register_button);
        click(R.id.register_button);
        // Each later click reports the first check that still fails, so fixing one field at a time
        // moves on to the next message.
        assertEquals(login.getString(R.string.input_number_null), ShadowToast.getTextOfLatestToast());
        type(R.id.phone_number_edit, "pilot");
        click(R.id.register_button);
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        type(R.id.phone_number_edit, ACCOUNT);
        click(R.id.register_button);
        assertEquals(login.getString(R.string.error_code_1), ShadowToast.getTextOfLatestToast());
        type(R.id.psw_edit_1, "secret1");
        click(R.id.register_button);
        assertEquals(login.getString(R.string.error_code_2), ShadowToast.getTextOfLatestToast());
        type(R.id.psw_edit_2, "secret2");
        click(R.id.register_button);
        assertEquals(login.getString(R.string.error_code_3), ShadowToast.getTextOfLatestToast());
        type(R.id.psw_edit_2, "secret1");
        click(R.id.register_button);
        assertEquals(login.getString(R.string.error_code_num), ShadowToast.getTextOfLatestToast());
        // A code that was never issued passes the local checks, so the rejection comes from the
        // server's answer and is awaited.
        type(R.id.verification_code, "000000");
        ShadowToast.reset();
        click(R.id.register_button);
        assertEquals("验证码错误", toastAfterAnswer());
    }

    @Test
    public void registeredUserLogsInAndReachesTheMainScreen() {
        click(R.id.register_button);
        register(ACCOUNT, "secret1");
        // The first registration gives no toast; a second one for the same account is refused.
        assertNull(ShadowToast.getLatestToast());
        register(ACCOUNT, "secret1");
        assertEquals("邮箱已注册，请直接登录", ShadowToast.getTextOfLatestToast());

        // A fresh screen opens on the login form.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.phone_number_edit, ACCOUNT);
        type(R.id.psw_edit_1, "secret1");
        click(R.id.login_button);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A successful login stores the account id, the auto-login flag, a token and one user row.
        assertEquals(ACCOUNT, SpfUtiles.getUserInfoId());
        assertTrue(SpfUtiles.getAutoLoginState());
        assertTrue(SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "").length() > 0);
        assertEquals(1, new UserDao().findAllList().size());
    }

    @Test
    public void wrongPasswordAndUnknownAccountAreRefused() {
        click(R.id.register_button);
        register(ACCOUNT, "secret1");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.phone_number_edit, ACCOUNT);
        type(R.id.psw_edit_1, "wrong");
        ShadowToast.reset();
        click(R.id.login_button);
        // The wrong password and the unknown account each get their own message.
        assertEquals("密码错误", toastAfterAnswer());
        type(R.id.phone_number_edit, "nobody@example.com");
        ShadowToast.reset();
        click(R.id.login_button);
        assertEquals("未注册", toastAfterAnswer());
    }
}
