package com.garmerex.uavmanager.business.http.model.request;

import java.io.Serializable;

/**
 * @Name AddRegionParamSingle.java
 * One region (code and name) handed between the region screens in an Intent's extras.
 */

public class AddRegionParamSingle implements Serializable {

    // extras 键: 区域编码 (String) and this object
    public static final String TAG_REGION_CODE_ID = "region_code_id";
    public static final String TAG_REGION_ID = "region_id";

    private String regionSetCode;
    private String azureRegionSetName;

    public AddRegionParamSingle() {
    }

    public void setRegionSetCode(String regionSetCode) {
        this.regionSetCode = regionSetCode;
    }

    public String getRegionSetCode() {
        return regionSetCode;
    }

    public void setAzureRegionSetName(String azureRegionSetName) {
        this.azureRegionSetName = azureRegionSetName;
    }

    public String getAzureRegionSetName() {
        return azureRegionSetName;
    }
}
