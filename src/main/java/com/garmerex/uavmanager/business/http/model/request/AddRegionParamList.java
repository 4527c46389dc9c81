package com.garmerex.uavmanager.business.http.model.request;

/**
 * @Name AddRegionParamList.java
 * Extras key of the region list (a SerializableListEntity) handed between the region screens.
 */

public class AddRegionParamList {

    public static final String TAG_REGION_LIST_ID = "region_list_id";
}
