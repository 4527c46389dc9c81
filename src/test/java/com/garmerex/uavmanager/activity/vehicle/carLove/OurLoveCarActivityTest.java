/*
 * Robolectric tests for the UAV list screen and the detail and editing screens behind it, run
 * against a live backend. Before each test a user is signed in with UAV-1 bound. openList builds
 * the list and stores it in the shared list field; openInfo taps UAV-1's row and follows the
 * launched intent into the details screen. The tests then walk the editing screens (brand and
 * type, annual review date, insurance city, company and date, licence photo) and pass results back
 * from screen to screen. Persistence is checked by reading the server's inspection data through
 * checkItem, or by rebuilding a screen from its original intent.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.UavScreenTest;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.activity.user.DisplayPhotoActivity;
import com.garmerex.uavmanager.activity.vehicle.info.CarBrandActivity;
import com.garmerex.uavmanager.activity.vehicle.info.CarTypeActivity;
import com.garmerex.uavmanager.activity.vehicle.info.VehicleInfoSelectActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleInspectionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;
import com.garmerex.uavmanager.utils.view.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OurLoveCarActivityTest extends UavScreenTest {

    /**
     * The account is also checked later as the bound user shown on the details screen.
     */
    private static final String ACCOUNT = "pilot@example.com";

    /**
     * Set by each openList call and read by openInfo and by later steps that return to the list.
     * It is null until openList runs.
     */
    private OurLoveCarActivity list;

    @Before
    public void signInWithOneUav() {
        // Runs before every test, so each test starts with UAV-1 bound to a new sign-in.
        signIn(ACCOUNT);
        bind("UAV-1");
    }

    private RecyclerView openList() {
        // Builds a new list screen on every call and replaces the previous one in the field.
        list = Robolectric.buildActivity(OurLoveCarActivity.class).setup().get();
        return list.findViewById(R.id.love_car_recycler_view);
    }

    private LoveCarInfoActivity openInfo() {
        row(openList(), "UAV-1").performClick();
        // The row tap must launch the details screen for a result with request code 104.
        assertEquals(104, requestCodeOfNext(list));
        LoveCarInfoActivity info = next(list, LoveCarInfoActivity.class);
        // The details are filled in from a server reply; a non-empty birthday field is taken as
        // the sign that they have loaded.
        waitFor(() -> !text(info, R.id.info_birthday).isEmpty());
        return info;
    }

    /** The des of an item of the UAV check, which reports the saved dates. */
    private static String checkItem(String name) {
        // The request's callback adds its answer to this list; the first answer is read as the
        // inspection response.
        List<Object> answers = new ArrayList<>();
        new VehicleInspectionRequestImpl().obtainVehicleInspectionData("", "UAV-1", collectInto(answers));
        waitFor(() -> !answers.isEmpty());
        // Returns the des of the first item with this name, or null when no item matches.
        for (VehicleInspectionResponse.Result.Datas item : ((VehicleInspectionResponse) answers.get(0)).result.datas) {
            if (item.name.equals(name)) {
                return item.des;
            }
        }
        return null;
    }

    private static void pickDate(android.app.Activity screen, int year, int month, int day) {
        ((DatePicker) screen.findViewById(R.id.date_picker)).updateDate(year, month, day);
        // The DatePicker month is zero-based and the title-bar action confirms. For example,
        // (2030, 0, 15) is saved as 2030-01-15.
        screen.findViewById(R.id.base_guide_tv).performClick();
    }

    @Test
    public void listShowsTheUsersUavs() {
        View row = row(openList(), "UAV-1");
        // A bound UAV that has not connected shows the offline label.
        assertEquals("离线", ((TextView) row.findViewById(R.id.current_vehicle_status_tv)).getText().toString());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.love_car_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aTappedUavBecomesTheCurrentOne() {
        // The second UAV is bound after the setup, so UAV-1 stays current until the tap.
        bind("UAV-2");
        row(openList(), "UAV-2").findViewById(R.id.current_vehicle_status_tv).performClick();
        assertEquals("已设为当前无人机", toast());
        // Success shows as the plate text's right-hand (index 2) compound drawable switching to
        // the "already" icon. The test polls because the change follows the server reply and a
        // reload of the list.
        waitFor(() -> shadowOf(((TextView) row((RecyclerView) list.findViewById(R.id.love_car_recycler_view), "UAV-2")
                .findViewById(R.id.vehicle_plate_number_tv)).getCompoundDrawables()[2]).getCreatedFromResId()
                == R.mipmap.vehicle_already_draw_icon);
    }

    @Test
    public void unbindAsksFirstThenEmptiesTheList() {
        row(openList(), "UAV-1").findViewById(R.id.device_bind_status_tv).performClick();
        // Tapping unbind only opens a confirmation that names the UAV; nothing is unbound until
        // the positive button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.dialog_common_content)).getText().toString().contains("UAV-1"));
        confirm.findViewById(R.id.dialog_common_positive).performClick();
        assertEquals("已解除绑定", toast());
        // Once the list reloads with no UAVs, the empty placeholder is shown.
        waitFor(() -> list.findViewById(R.id.not_vehicle_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailsShowTheUavAndItsEntriesOpenTheirScreens() {
        LoveCarInfoActivity info = openInfo();
        assertEquals("UAV-1", text(info, R.id.info_id));
        assertEquals("0", text(info, R.id.info_count));
        // A UAV with no flights shows a count of 0 and a time of 0.0 minutes in this format.
        assertEquals("0.0 分钟", text(info, R.id.info_time));
        assertEquals(ACCOUNT, text(info, R.id.info_bind_user));
        // Each entry row is paired with the request code its screen must be started with.
        int[][] entries = {{R.id.annual_review_container, 105}, {R.id.driving_license_container, 106},
                {R.id.insurance_info_container, 107}};
        for (int[] entry : entries) {
            info.findViewById(entry[0]).performClick();
            // getNextStartedActivityForResult consumes the launch, so each loop iteration checks
            // only its own tap.
            assertEquals(entry[1], shadowOf(info).getNextStartedActivityForResult().requestCode);
        }
    }

    @Test
    public void nameFromBrandAndTypeIsSavedAndFlowsBack() {
        LoveCarInfoActivity info = openInfo();
        info.findViewById(R.id.info_name).performClick();
        VehicleInfoSelectActivity edit = next(info, VehicleInfoSelectActivity.class);
        // When editing, the identifier field cannot be changed.
        assertFalse(edit.findViewById(R.id.vehicle_number_edit).isEnabled());
        edit.findViewById(R.id.vehicle_brand_select).performClick();
        CarBrandActivity brand = next(edit, CarBrandActivity.class);
        ListView brands = brand.findViewById(R.id.car_brand_list);
        row(brands, "大疆");
        // The brand list starts near the top, so finding 小米 below relies on the side-bar jump.
        assertTrue(brands.getLastVisiblePosition() < 9);
        // 侧边栏按到 X: 列表跳到以 X 开头的品牌
        SideBar bar = brand.findViewById(R.id.slide);
        // Aims at the centre of X's slot on the bar: (index + 0.5) × height ÷ letter count. For
        // example, X at index 23 of 27 letters on a 540-pixel bar gives 23.5 × 20 = 470.
        float y = (new String(bar.getL()).indexOf('X') + 0.5f) * bar.getHeight() / bar.getL().length;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        View xiaomi = row(brands, "小米");
        // The click is given the row's real adapter position, so the screen picks the brand that
        // row shows.
        brands.performItemClick(xiaomi, brands.getPositionForView(xiaomi), 0);
        CarTypeActivity type = next(brand, CarTypeActivity.class);
        ListView types = type.findViewById(R.id.car_type_list);
        View drone = row(types, "Mi Drone 4K");
        types.performItemClick(drone, 0, 0);
        // The chosen type passes back through the brand screen to the editor. The editor then
        // joins brand and type with a space, giving "小米 Mi Drone 4K".
        returnTo(brand, type);
        returnTo(edit, brand);
        assertEquals("小米 Mi Drone 4K", text(edit, R.id.vehicle_name_edit));

        edit.findViewById(R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
        returnTo(info, edit);
        // The details screen reloads the name from the server after the editor returns.
        waitFor(() -> text(info, R.id.info_name).equals("小米 Mi Drone 4K"));
        info.onBackPressed();
        // Leaving the details screen returns to the list, which must now show the new name.
        returnTo(list, info);
        row(list.findViewById(R.id.love_car_recycler_view), "小米 Mi Drone 4K");
    }

    @Test
    public void annualReviewDateIsSaved() {
        LoveCarInfoActivity info = openInfo();
        info.findViewById(R.id.annual_review_container).performClick();
        AnnualVerificationActivity annual = next(info, AnnualVerificationActivity.class);
        pickDate(annual, 2030, 0, 15);
        assertEquals("保存成功", toast());
        // After a successful save, the date screen finishes itself with result code 109.
        assertTrue(annual.isFinishing());
        assertEquals(109, shadowOf(annual).getResultCode());
        // The server's inspection item reports the saved date after "到期 ".
        assertEquals("到期 2030-01-15", checkItem("年审"));
    }

    @Test
    public void insuranceNeedsCityCompanyAndDateThenIsSaved() {
        LoveCarInfoActivity info = openInfo();
        info.findViewById(R.id.insurance_info_container).performClick();
        InsuranceInfoActivity insurance = next(info, InsuranceInfoActivity.class);
        insurance.findViewById(R.id.save_btn).performClick();
        // Saving before city, company and date are chosen only shows this prompt.
        assertEquals("请选择投保城市、保险公司和到期时间", ShadowToast.getTextOfLatestToast());

        insurance.findViewById(R.id.insurance_city_container).performClick();
        ProvinceSelectActivity province = next(insurance, ProvinceSelectActivity.class);
        row(province.findViewById(R.id.select_recycler_view), "广东省").performClick();
        CitySelectActivity city = next(province, CitySelectActivity.class);
        row(city.findViewById(R.id.select_recycler_view), "深圳市").performClick();
        // The city's result passes back through the province screen before it reaches the
        // insurance screen.
        returnTo(province, city);
        returnTo(insurance, province);
        insurance.findViewById(R.id.insurance_company_container).performClick();
        InsuranceCompanySelectActivity company = next(insurance, InsuranceCompanySelectActivity.class);
        row(company.findViewById(R.id.select_recycler_view), "中国平安财产保险股份有限公司").performClick();
        returnTo(insurance, company);
        insurance.findViewById(R.id.insurance_arrive_time_container).performClick();
        AnnualVerificationActivity date = next(insurance, AnnualVerificationActivity.class);
        // Month 5 is June, so the insurance date becomes 2031-06-30.
        pickDate(date, 2031, 5, 30);
        returnTo(insurance, date);
        assertEquals("深圳市", text(insurance, R.id.insurance_city_tv));
        assertEquals("中国平安财产保险股份有限公司", text(insurance, R.id.insurance_company_tv));
        assertEquals("2031-06-30", text(insurance, R.id.insurance_arrive_time_tv));

        // Clears the earlier prompt toast, so the next check sees the save's own toast.
        ShadowToast.reset();
        insurance.findViewById(R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
        // A successful insurance save ends with result code 119.
        assertEquals(119, shadowOf(insurance).getResultCode());
        assertEquals("到期 2031-06-30", checkItem("保险"));
    }

    @Test
    public void pickedLicencePhotoIsUploadedShownAgainAndViewedLarge() throws Exception {
        LoveCarInfoActivity info = openInfo();
        info.findViewById(R.id.driving_license_container).performClick();
        // peek leaves the intent queued, so next() can still consume it below. The copy is kept to
        // rebuild the licence screen later.
        Intent opening = shadowOf(info).peekNextStartedActivity();
        DrivingLicenseInfoActivity licence = next(info, DrivingLicenseInfoActivity.class);
        licence.findViewById(R.id.take_photo_left_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_upload_tv).performClick();
        Intent pick = shadowOf(licence).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 90×60 solid-colour PNG in the cache directory stands for the photo picked from the
        // gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(licence).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Returning the picked file makes the screen start a crop of that same URI.
        Intent crop = shadowOf(licence).getNextStartedActivity();
        assertEquals(Uri.fromFile(photo), crop.getData());
        // The cropper's output path comes from EXTRA_OUTPUT, and the test writes the image there
        // as a cropper would.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result carries no data, so the screen reads the image back from the output file
        // and uploads it.
        shadowOf(licence).receiveResult(crop, android.app.Activity.RESULT_OK, null);
        assertEquals("上传成功", toast());
        ImageView front = licence.findViewById(R.id.driving_license_left_iv);
        // The preview is set after the upload answer arrives, so the test polls for it.
        waitFor(() -> front.getDrawable() != null);

        licence.findViewById(R.id.driving_license_left_container).performClick();
        DisplayPhotoActivity large = next(licence, DisplayPhotoActivity.class);
        assertEquals("行驶证正页", text(large, R.id.base_title_text));
        // The large-photo screen receives the uploaded image's address as an extra.
        String url = large.getIntent().getStringExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL);
        assertTrue(url.startsWith("http://"));
        // 大图页重新上传后, 新地址替换旧的
        shadowOf(licence).receiveResult(large.getIntent(), DisplayPhotoActivity.DISPLAY_PHOTO_RESULT_CODE,
                new Intent().putExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL, url + "?2"));
        licence.findViewById(R.id.driving_license_left_container).performClick();
        // After the large-photo screen reports a new address, the next tap must pass that address
        // instead of the old one.
        assertEquals(url + "?2", shadowOf(licence).getNextStartedActivity().getStringExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL));
        licence.onBackPressed();
        // Leaving the licence screen returns result code 1884.
        assertEquals(1884, shadowOf(licence).getResultCode());

        // A fresh screen built from the original intent must load the front photo again, which
        // shows the upload was saved on the server.
        DrivingLicenseInfoActivity again = Robolectric.buildActivity(DrivingLicenseInfoActivity.class, opening).setup().get();
        ImageView shownAgain = again.findViewById(R.id.driving_license_left_iv);
        waitFor(() -> shownAgain.getDrawable() != null);
    }
}
