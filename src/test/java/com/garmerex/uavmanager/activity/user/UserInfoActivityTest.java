/*
 * Robolectric tests of the user profile screen. Each test signs in, opens the profile and acts on
 * it through clicks, dialog buttons and activity results that are handed back by hand. It then
 * checks up to three places where a change lands: the text on the screen, the user as the server
 * recorded it, and the user row stored locally through UserDao. Sub-screens such as nickname and
 * real name are built and driven directly. Their result code and intent are passed back to the
 * profile with receiveResult, which exercises the profile's result handling without a real
 * activity stack.
 */
package com.garmerex.uavmanager.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.persistence.db.dao.UserDao;
import com.garmerex.uavmanager.persistence.db.model.User;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends MeScreensSupport {

    /**
     * The profile opened fresh before each test. text() reads only from this activity, so views on
     * other screens are read directly.
     */
    private UserInfoActivity profile;

    /**
     * Waits until the nickname shows "pilot", so the server's first answer has arrived before any
     * test acts and later assertions do not race that initial load.
     */
    @Before
    public void openProfile() {
        signIn(ACCOUNT);
        profile = start(UserInfoActivity.class, new Intent());
        waitFor(() -> text(R.id.nickname_tv).equals("pilot"));
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * Queries the stored row for ACCOUNT on every call, so an assertion sees what was written
     * after the action rather than an earlier copy.
     */
    private User localUser() {
        return new UserDao().queryCurrentUser(ACCOUNT);
    }

    @Test
    public void profileComesFromTheServerAndIsKeptLocally() {
        // Until a licence is uploaded, the licence row shows the "not uploaded" string; the last
        // test checks that it switches to the uploaded string.
        assertEquals(profile.getString(R.string.me_not_uploaded), text(R.id.driver_license_tv));
        assertEquals("pilot", localUser().getNickName());
        // A second visit shows the stored row at once, before the server answers.
        UserInfoActivity again = start(UserInfoActivity.class, new Intent());
        // There is no waitFor here, so the nickname must already be on screen once start returns,
        // which shows the stored row is used directly.
        assertEquals("pilot", ((TextView) again.findViewById(R.id.nickname_tv)).getText().toString());
    }

    @Test
    public void sexIsChosenInTheDialogAndSaved() {
        profile.findViewById(R.id.sex_container).performClick();
        clickInDialog(R.id.btn_girl);
        waitFor(() -> text(R.id.sex_tv).equals("女"));
        // The same choice is held in two encodings: the server gets the string "2" and the local
        // row the int 2, while the screen shows the label.
        assertEquals("2", serverUser().sex);
        assertEquals(2, localUser().getSex());
    }

    @Test
    public void districtFromThePickersIsSavedAndShownByName() {
        profile.findViewById(R.id.current_district_container).performClick();
        Intent picker = started(profile, ProvinceSelectActivity.class);
        // The extra tells the picker which district field is being chosen; reading it with default
        // 0 would fail if the key were missing.
        assertEquals(Contacts.CURRENT_SELECT_DISTRICT, picker.getIntExtra(Contacts.DISTRICT_SELECT_KEY, 0));
        // One result carries both codes, province 440000 and city 440300, under the province
        // picker's result code; the profile stores the codes and shows them by name.
        shadowOf(profile).receiveResult(picker, ProvinceSelectActivity.PROVINCE_RESULT_CODE, new Intent()
                .putExtra(ProvinceSelectActivity.PROVINCE_KEY, "440000").putExtra(CitySelectActivity.CITY_KEY, "440300"));
        waitFor(() -> text(R.id.current_district_tv).equals("广东省 深圳市"));
        assertEquals("440000", localUser().getProvince());
        assertEquals("440300", localUser().getCity());
    }

    @Test
    public void avatarIsTakenCroppedUploadedAndShown() {
        // Granting the camera permission beforehand lets the take-picture choice go straight to
        // the capture intent instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mediaScanner();
        profile.findViewById(R.id.upload_head_btn).performClick();
        clickInDialog(R.id.take_picture_upload_tv);
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data intent. The crop request that follows points at a file: URI,
        // so the profile supplies the image location itself.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("file", crop.getData().getScheme());

        // The crop result returns a 180×180 bitmap in the "data" extra. The profile uploads it and
        // shows the success toast once the server answers.
        Bitmap cropped = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(profile.getString(R.string.me_upload_success), toastAfterAnswer());
        String url = serverUser().photoPath;
        assertNotNull(url);
        ImageView head = profile.findViewById(R.id.head_portrait_iv);
        // Waits for a bitmap object other than the one the crop returned, and then checks that it
        // is still 180 wide.
        waitFor(() -> ((BitmapDrawable) head.getDrawable()).getBitmap() != cropped);
        assertEquals(180, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());

        // From the gallery the picked picture goes to the crop screen.
        profile.findViewById(R.id.head_portrait_container).performClick();
        clickInDialog(R.id.picture_upload_tv);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The content URI picked from the gallery is passed on unchanged as the data of the next
        // started activity.
        assertEquals(picked, shadowOf(profile).getNextStartedActivity().getData());
    }

    @Test
    public void nicknameIsSetOnItsScreenAndShownBack() {
        String nickname = "Tom's \"飞手\""; // quotes reach the server as typed
        profile.findViewById(R.id.nickname_container).performClick();
        Intent opened = started(profile, SetNicknameActivity.class);
        SetNicknameActivity screen = follow(profile, SetNicknameActivity.class);
        ((EditText) screen.findViewById(R.id.nickname_edit)).setText(nickname);
        screen.findViewById(R.id.save_btn).performClick();
        // Saving may finish the screen asynchronously; waiting on isFinishing keeps the result
        // code from being read before it is set.
        waitFor(screen::isFinishing);
        assertEquals(SetNicknameActivity.NICKNAME_RESULT_CODE, shadowOf(screen).getResultCode());
        // Hands the nickname screen's own result code and intent to the profile, as the system
        // would when the screen returns.
        shadowOf(profile).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The same string, quotes and non-ASCII characters included, must appear on the screen, on
        // the server and in the local row.
        assertEquals(nickname, text(R.id.nickname_tv));
        assertEquals(nickname, serverUser().nickname);
        assertEquals(nickname, localUser().getNickName());
    }

    @Test
    public void realNameIsAuthenticatedAndShownBack() {
        profile.findViewById(R.id.name_authentication_container).performClick();
        Intent opened = started(profile, RealNameAuthenticationActivity.class);
        RealNameAuthenticationActivity screen = follow(profile, RealNameAuthenticationActivity.class);
        screen.findViewById(R.id.save_btn).performClick();
        // A save with both fields empty only shows the prompt toast; the screen stays open for the
        // fields to be filled.
        assertEquals(screen.getString(R.string.me_input_real_name_info), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.real_name_edit)).setText("张三");
        ((EditText) screen.findViewById(R.id.identity_card_edit)).setText("110101199001011234");
        screen.findViewById(R.id.save_btn).performClick();
        waitFor(screen::isFinishing);
        shadowOf(profile).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("张三", text(R.id.real_name_tv));
        // The server receives the identity number, while the profile shows only the name.
        assertEquals("110101199001011234", serverUser().identityNumber);
    }

    @Test
    public void driverLicenseRowOpensItsScreenAndRefreshesAfterAnUpload() throws Exception {
        profile.findViewById(R.id.driver_license_container).performClick();
        Intent opened = started(profile, DriverLicenseInfoActivity.class);
        // An upload on the licence screen is recorded on the server; its result makes the profile reload.
        File licence = new File(profile.getCacheDir(), "licence.png");
        // Writes a real 30×20 image into the cache directory, so the upload has a file to send.
        writeImage(licence.getPath(), 30, 20);
        // The upload runs directly through CommonRequestImpl with the driver type, without the
        // licence screen's UI, so the server holds a licence record before the profile reloads.
        MeScreensSupport.<RequestResponse>answer(cb -> new CommonRequestImpl().uploadFile(null, licence, "", Contacts.DRIVER_TYPE, cb));
        // The result code alone, with no data intent, is enough for the profile to reload the
        // user.
        shadowOf(profile).receiveResult(opened, DriverLicenseInfoActivity.UPLOAD_DRIVER_RESULT_CODE, null);
        waitFor(() -> text(R.id.driver_license_tv).equals(profile.getString(R.string.me_uploaded)));
        // After the reload, the stored driver URL is an http address from the server.
        assertTrue(localUser().getDriverUrl().startsWith("http"));
    }
}
