/*
 * Tests the driver licence photo flow: choose camera or gallery in a dialog, crop, upload, and
 * keep the server's path in shared preferences. Setup grants the camera permission, registers the
 * media scanner provider and opens the screen. crop answers the crop request by writing an image
 * of the given width at a 3:2 ratio, then checks the upload toast. The first test also covers
 * full-screen viewing, pinch zoom and re-upload in DisplayPhotoActivity, whose result is handed
 * back to the licence screen. touch builds multi-pointer MotionEvents for the zoom.
 */
package com.garmerex.uavmanager.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.contacts.LicenseTypeParams;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverLicenseInfoActivityTest extends MeScreensSupport {

    private DriverLicenseInfoActivity licence;

    @Before
    public void openLicence() {
        signIn(ACCOUNT);
        // Granted before the screen starts, so the camera choice in the first test runs without a
        // permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registered before the camera intent is built, since handing the camera a file uri asks
        // the media provider for a content uri.
        mediaScanner();
        licence = start(DriverLicenseInfoActivity.class, new Intent());
    }

    private String stored(String key) {
        // The default of "" means a key that was never written reads as empty, as the back-side
        // test checks.
        return SharedPreferencesUtil.getStringValue(licence, key, "");
    }

    /** Answers the crop screen that the activity started last, writing the cropped image. */
    private void crop(Activity screen, int width) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so the crop must be the latest
        // start not yet taken.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The image goes where the crop request said to write it. The height is width * 2 / 3, so
        // 300 gives 300x200 and 450 gives 450x300.
        writeImage(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), width, width * 2 / 3);
        // Old toasts are cleared so toastAfterAnswer waits for the upload toast, not an earlier
        // one.
        ShadowToast.reset();
        // The result carries no data; the screen reads the cropped image from the output file.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(screen.getString(R.string.me_upload_success), toastAfterAnswer());
    }

    @Test
    public void frontIsPhotographedUploadedThenViewedZoomedAndUploadedAgain() throws Exception {
        licence.findViewById(R.id.driver_license_left_container).performClick();
        clickInDialog(R.id.take_picture_upload_tv);
        Intent camera = shadowOf(licence).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera answers with no data, so the screen uses the file it handed the camera, then
        // starts the crop read below.
        shadowOf(licence).receiveResult(camera, Activity.RESULT_OK, null);
        crop(licence, 300);
        String front = serverUser().driverPath;
        // The locally stored path must equal the path the server now holds for the front side.
        assertEquals(front, stored(SharedPreferencesKey.DRIVER_LICENSE_KEY));
        // Once the front is filled, its camera placeholder is hidden while the empty back side
        // keeps its own.
        assertEquals(View.GONE, licence.findViewById(R.id.take_photo_left_iv).getVisibility());
        assertEquals(View.VISIBLE, licence.findViewById(R.id.take_photo_right_iv).getVisibility());

        // A filled side opens full screen.
        licence.findViewById(R.id.driver_license_left_container).performClick();
        // Clicking a side that already has a photo opens the full-screen viewer instead of the
        // choice dialog.
        Intent opened = started(licence, DisplayPhotoActivity.class);
        assertEquals(LicenseTypeParams.DRIVER_LICENSE_TYPE, opened.getIntExtra(LicenseTypeParams.DISPLAY_LICENSE_KEY, 0));
        DisplayPhotoActivity display = follow(licence, DisplayPhotoActivity.class);
        ImageView photo = display.findViewById(R.id.display_photo);
        // The photo is loaded after the screen opens, so the test waits for a bitmap. A width of
        // 300 shows it is the cropped image.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(300, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Two fingers moving apart zoom in.
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // Pointer index 1 is shifted into the action. The fingers start at x 100 and 200, which is
        // 100 apart.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The fingers move to 50 and 250, now 200 apart, so the spread doubles and the expected
        // scale is 2 within 0.01.
        touch(photo, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);

        display.findViewById(R.id.re_upload_btn).performClick();
        clickInDialog(R.id.picture_upload_tv);
        Intent pick = shadowOf(display).getNextStartedActivity();
        // The picked gallery uri goes through the same crop and upload steps as a camera photo.
        shadowOf(display).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        crop(display, 450);
        String again = serverUser().driverPath;
        // Uploading again gives the server a new path, different from the first.
        assertNotEquals(front, again);
        assertEquals(DisplayPhotoActivity.DISPLAY_PHOTO_RESULT_CODE, shadowOf(display).getResultCode());

        // The display result is handed back under the intent that opened it, as the system would.
        shadowOf(licence).receiveResult(opened, shadowOf(display).getResultCode(), shadowOf(display).getResultIntent());
        assertEquals(again, stored(SharedPreferencesKey.DRIVER_LICENSE_KEY));
        licence.findViewById(R.id.btn_save).performClick();
        assertTrue(licence.isFinishing());
        // After an upload, save finishes with UPLOAD_DRIVER_RESULT_CODE; the last test shows that
        // back without an upload gives RESULT_CANCELED.
        assertEquals(DriverLicenseInfoActivity.UPLOAD_DRIVER_RESULT_CODE, shadowOf(licence).getResultCode());
    }

    @Test
    public void backSideIsPickedFromTheGalleryAndUploadedAsTheCopy() throws Exception {
        licence.findViewById(R.id.driver_license_right_container).performClick();
        clickInDialog(R.id.picture_upload_tv);
        Intent pick = shadowOf(licence).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(licence).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/8")));
        crop(licence, 300);
        assertEquals(serverUser().driverCopyPath, stored(SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY));
        // A back-side upload fills only the copy key; the front key stays empty.
        assertEquals("", stored(SharedPreferencesKey.DRIVER_LICENSE_KEY));
    }

    @Test
    public void withoutAnUploadBackReturnsNoResult() {
        licence.onBackPressed();
        assertTrue(licence.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(licence).getResultCode());
    }

    /**
     * The values in xy are x,y pairs, one pair per pointer. Each pointer gets its index as its id,
     * so ids stay the same across the down, pointer-down and move events.
     */
    private static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant. The rest are zero state fields and a
        // precision of 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
