/*
 * Request body for adding, editing or deleting a car record by id, name and edit type.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name LoveCarInfo.java
 */

public class LoveCarInfo {

    // {
    //     "id":"1234",
    //     "name":"王五",
    //     "editType":"2"
    // }

    // 用户爱车的id
    public String id;
    // 爱车名称(1-4 个汉字，下同)
    public String name;
    // 编辑类型(1：添加，2：编辑，3：删除)
    public String editType;

    /**
     * The name length limit and the allowed editType values are listed beside the fields but not
     * enforced here; any strings are accepted.
     */
    public LoveCarInfo(String id, String name, String editType) {
        this.id = id;
        this.name = name;
        this.editType = editType;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
