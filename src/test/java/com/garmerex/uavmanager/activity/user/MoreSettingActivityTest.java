/*
 * Tests the settings screen and the screens opened from it. Covered are the push switch kept in
 * shared preferences, cache clearing and the customer-service call behind confirmation dialogs,
 * and feedback with its character counter and reply message. The about screen's version, server
 * switch and protocol are checked, as is logging out. Setup signs in and opens the settings
 * screen; tap clicks a view on it. Screens opened from it are built with follow from the intent it
 * started last, and server-side effects are read back through the app's request classes.
 */
package com.garmerex.uavmanager.activity.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfig;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.common.LocalBusiness;
import com.garmerex.uavmanager.persistence.db.dao.UserDao;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest extends MeScreensSupport {

    private MoreSettingActivity settings;

    @Before
    public void openSettings() {
        signIn(ACCOUNT);
        settings = start(MoreSettingActivity.class, new Intent());
    }

    private void tap(int id) {
        settings.findViewById(id).performClick();
    }

    @Test
    public void pushSwitchIsRemembered() {
        ToggleButton push = settings.findViewById(R.id.message_switch);
        // The switch starts on when nothing has been stored.
        assertTrue(push.isChecked());
        push.performClick();
        // The read default is true, so reading false shows the click stored the new state.
        assertFalse(SharedPreferencesUtil.getPreferences(settings).getBoolean(SharedPreferencesKey.INFORMATION_PUSH_SWITCH_KEY, true));
        // A fresh settings screen takes its switch state from the stored value.
        ToggleButton reopened = start(MoreSettingActivity.class, new Intent()).findViewById(R.id.message_switch);
        assertFalse(reopened.isChecked());
    }

    @Test
    public void cacheIsClearedOnlyAfterConfirming() throws Exception {
        File cached = new File(settings.getCacheDir(), "image.cache");
        // A true result shows the file did not exist before, so the later checks reflect only the
        // dialog choices.
        assertTrue(cached.createNewFile());
        tap(R.id.clear_cache_container);
        // The negative button must leave the cache alone.
        clickInDialog(R.id.dialog_common_negative);
        assertTrue(cached.exists());
        tap(R.id.clear_cache_container);
        clickInDialog(R.id.dialog_common_positive);
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.me_cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceIsCalledAfterConfirming() {
        tap(R.id.customer_phone_container);
        // Nothing is started until the dialog is confirmed.
        assertNull(shadowOf(settings).peekNextStartedActivity());
        clickInDialog(R.id.dialog_common_positive);
        Intent call = shadowOf(settings).getNextStartedActivity();
        // The call intent's data is "tel:" followed by the customer phone string.
        assertEquals("tel:" + settings.getString(R.string.me_customer_phone), call.getDataString());
    }

    @Test
    public void feedbackIsCountedSubmittedAndThanked() {
        tap(R.id.feedback_container);
        UserFeedbackActivity feedback = follow(settings, UserFeedbackActivity.class);
        TextView counter = feedback.findViewById(R.id.feedback_text_number);
        // The counter shows typed characters out of 200.
        assertEquals("0/200", counter.getText().toString());
        feedback.findViewById(R.id.submit_btn).performClick();
        // An empty submit only shows the empty-feedback toast.
        assertEquals(feedback.getString(R.string.me_feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("地图加载慢");
        // The text has five characters, so the counter updates to 5/200 as the text changes.
        assertEquals("5/200", counter.getText().toString());
        ((EditText) feedback.findViewById(R.id.email_edit)).setText(ACCOUNT);
        feedback.findViewById(R.id.submit_btn).performClick();
        // The waiting dialog is cleared once the server answers, so the thanks dialog is then the
        // latest dialog.
        waitFor(() -> DialogUtils.getWaitingDialog() == null);
        TextView thanks = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content);
        assertEquals(feedback.getString(R.string.me_feedback_thanks), thanks.getText().toString());
        clickInDialog(R.id.dialog_common_positive);
        assertTrue(feedback.isFinishing());
        // The server answers feedback with a system message.
        InfoListResponse messages = answer(cb -> new InformationRequestImpl().obtainInfoList(null, cb));
        // The feedback reply is read at index 0 of the server's system messages.
        assertEquals("已收到您的反馈：地图加载慢", messages.result.systemMsgList[0].content);
    }

    @Test
    public void aboutShowsTheVersionSwitchesServersAndShowsTheProtocol() {
        tap(R.id.about_software_container);
        AboutSoftwareActivity about = follow(settings, AboutSoftwareActivity.class);
        assertEquals("版本号：UAVManager V0.0.9", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());
        // Each click switches servers: the first moves to the test address, and the second moves
        // back to the release address with a toast.
        about.findViewById(R.id.server_select).performClick();
        assertEquals(IpConfigConstant.TEST_SERVER_ADDRESS, IpConfig.getInstance().getHttpUrl());
        about.findViewById(R.id.server_select).performClick();
        assertEquals(IpConfigConstant.CUAV_SERVER_ADDRESS, IpConfig.getInstance().getHttpUrl());
        assertEquals(about.getString(R.string.me_server_switched_release), ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.user_protocol_container).performClick();
        UserProtocolActivity protocol = follow(about, UserProtocolActivity.class);
        assertTrue(((TextView) protocol.findViewById(R.id.user_protocol_tv)).getText().toString().startsWith("用户协议"));
    }

    @Test
    public void loginScreenProtocolLinkOpensTheProtocol() {
        // The login screen is built directly, since it is not reached from settings.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.hd_protocol).performClick();
        assertNotNull(started(login, UserProtocolActivity.class));
    }

    @Test
    public void exitLoginClearsTheUserAndReturnsToLogin() {
        UserInfoActivity profile = start(UserInfoActivity.class, new Intent());
        // The wait lets the profile screen store the user row. Without it, the null check at the
        // end would pass even if logout removed nothing.
        waitFor(() -> new UserDao().queryCurrentUser(ACCOUNT) != null);
        // exitLogin asks for confirmation first; the positive button carries it out.
        LocalBusiness.getInstance().exitLogin(profile);
        clickInDialog(R.id.dialog_common_positive);
        // started fails unless the next intent opens LoginActivity.
        started(profile, LoginActivity.class);
        assertTrue(profile.isFinishing());
        // Logout clears the user id, auto-login flag, token and the user's database row.
        assertEquals("", SpfUtiles.getUserInfoId());
        assertFalse(SpfUtiles.getAutoLoginState());
        assertEquals("", SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", ""));
        assertNull(new UserDao().queryCurrentUser(ACCOUNT));
    }
}
