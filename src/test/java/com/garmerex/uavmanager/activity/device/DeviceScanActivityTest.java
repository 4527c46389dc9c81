/*
 * Drives the device-binding flow from the UAV list of a user with no UAV bound. One test decodes a
 * QR code from a picked picture and passes the number up the chain of screens one by one. The
 * other test takes a typed number and hands the bind screen's result straight to the list. Each
 * test then waits for the list to show the number, and the second test also binds the same number
 * again and expects the bind to be refused.
 */
package com.garmerex.uavmanager.activity.device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.UavScreenTest;
import com.garmerex.uavmanager.activity.vehicle.carLove.OurLoveCarActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanActivityTest extends UavScreenTest {

    private OurLoveCarActivity list;

    @Before
    public void signInWithNoUav() {
        signIn("pilot@example.com");
        // The camera permission is granted up front, before the list and the screens it leads to
        // are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        list = Robolectric.buildActivity(OurLoveCarActivity.class).setup().get();
    }

    /** Writes a picture to a file; with a text, the picture is that text's QR code. */
    private static Uri picture(String text) throws Exception {
        // White 240 by 240 canvas; a null text leaves it blank, which gives a picture with no code
        // to find.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        if (text != null) {
            // The matrix is asked for the same 240 by 240 size, so each (x, y) cell maps to one
            // pixel, black where the bit is set.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void pickPicture(DeviceScanActivity scan, Uri picture) {
        scan.findViewById(R.id.base_guide_tv).performClick();
        // The click starts a content picker; taking it off the queue and answering RESULT_OK with
        // the file's Uri plays the user choosing that picture.
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Binds the number shown and confirms the success dialog. */
    private static void bindAndConfirm(DeviceBindActivity bind) {
        bind.findViewById(R.id.bind_btn).performClick();
        // The success dialog appears only once the server has answered, so the wait checks both
        // that a dialog exists and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive).performClick();
        assertEquals(DeviceBindActivity.BIND_UAV_RESULT_CODE, shadowOf(bind).getResultCode());
    }

    @Test
    public void qrCodePictureIsDecodedBoundAndListed() throws Exception {
        list.findViewById(R.id.base_guide_tv).performClick();
        DeviceBindPromptActivity prompt = next(list, DeviceBindPromptActivity.class);
        prompt.findViewById(R.id.scan_bind_tv).performClick();
        DeviceScanActivity scan = next(prompt, DeviceScanActivity.class);

        pickPicture(scan, picture(null));
        assertEquals("图片中没有识别到二维码", toast());
        pickPicture(scan, picture("UAV-QR-0001"));
        // The bind screen starts only after decoding finishes, so the test waits for it before
        // next() takes it.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        DeviceBindActivity bind = next(scan, DeviceBindActivity.class);
        assertEquals("UAV-QR-0001", text(bind, R.id.device_number_tv));
        assertFalse(bind.findViewById(R.id.device_number_tv).isEnabled());
        bindAndConfirm(bind);

        // Each screen gets the result of the one it opened, innermost first; row() then waits for
        // the refreshed list to show the new number.
        returnTo(scan, bind);
        returnTo(prompt, scan);
        returnTo(list, prompt);
        row(list.findViewById(R.id.love_car_recycler_view), "UAV-QR-0001");
    }

    @Test
    public void typedNumberIsBoundOnceAndRefusedTwice() {
        // The list shows the no-UAV view only after its load, hence the wait.
        waitFor(() -> list.findViewById(R.id.not_vehicle_view).isShown());
        list.findViewById(R.id.not_vehicle_view).performClick();
        // Peeked, not taken, so next() can still open the chooser; this Intent is the one the bind
        // result is delivered against below.
        Intent select = shadowOf(list).peekNextStartedActivity();
        DeviceSelectActivity chooser = next(list, DeviceSelectActivity.class);
        chooser.findViewById(R.id.not_mirror_container).performClick();
        DeviceBindActivity bind = next(chooser, DeviceBindActivity.class);
        bind.findViewById(R.id.bind_btn).performClick();
        // Clicking bind with no number typed gives this toast.
        assertEquals("请输入设备号", toast());
        ((TextView) bind.findViewById(R.id.device_number_tv)).setText("UAV-IN-7");
        bindAndConfirm(bind);
        // 选择界面把结果转交给列表
        shadowOf(list).receiveResult(select, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        row(list.findViewById(R.id.love_car_recycler_view), "UAV-IN-7");

        // A second bind screen, built without an Intent, tries the number already bound; the
        // failure dialog leaves it open.
        DeviceBindActivity again = Robolectric.buildActivity(DeviceBindActivity.class).setup().get();
        ((TextView) again.findViewById(R.id.device_number_tv)).setText("UAV-IN-7");
        again.findViewById(R.id.bind_btn).performClick();
        // 列表刷新时的加载框也是 MaterialDialog: 等绑定失败的提示
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "绑定失败".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        assertFalse(again.isFinishing());
    }
}
