/*
 * Follows the fence district picker from province to city to county, and checks that the province
 * screen ends with all three chosen names in its result.
 */
package com.garmerex.uavmanager.activity.district;

import android.content.Intent;
import android.view.ViewGroup;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.UavScreenTest;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProvinceSelectActivityTest extends UavScreenTest {

    @Test
    public void fenceDistrictIsChosenDownToTheCountyAndAllNamesReturn() {
        signIn("pilot@example.com");
        // The extra selects the fence-district use of the picker.
        ProvinceSelectActivity province = Robolectric.buildActivity(ProvinceSelectActivity.class,
                new Intent().putExtra(Contacts.DISTRICT_SELECT_KEY, Contacts.FENCE_SELECT_DISTRICT)).setup().get();
        ViewGroup provinces = province.findViewById(R.id.select_recycler_view);
        // Waiting for a first row makes sure the province list has loaded before the click below.
        row(provinces, "北京市");
        row(provinces, "广东省").performClick();
        CitySelectActivity city = next(province, CitySelectActivity.class);
        row(city.findViewById(R.id.select_recycler_view), "深圳市").performClick();
        CountySelectActivity county = next(city, CountySelectActivity.class);
        ViewGroup counties = county.findViewById(R.id.select_recycler_view);
        row(counties, "福田区");
        row(counties, "南山区").performClick();
        // Results go back innermost first: the county's goes to the city, then the city's goes to
        // the province, and that sets the province's result.
        returnTo(city, county);
        returnTo(province, city);

        // The province screen's result carries the city and county names passed up from the
        // screens below it.
        assertEquals(ProvinceSelectActivity.PROVINCE_RESULT_CODE, shadowOf(province).getResultCode());
        Intent chosen = shadowOf(province).getResultIntent();
        assertEquals("广东省", chosen.getStringExtra(ProvinceSelectActivity.PROVINCE_KEY));
        assertEquals("深圳市", chosen.getStringExtra(CitySelectActivity.CITY_KEY));
        assertEquals("南山区", chosen.getStringExtra(CountySelectActivity.COUNTRY_KEY));
    }
}
