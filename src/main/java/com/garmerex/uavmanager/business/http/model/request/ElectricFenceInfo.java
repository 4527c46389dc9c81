/*
 * Request body for adding, editing or deleting an electronic fence on a bound device. It carries
 * the fence outline, title, trigger condition, on/off switch, edit type, device number and fence
 * id, all as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name ElectricFenceInfo.java
 */

public class ElectricFenceInfo {

    //    {"area":"[{'lat':'','lng':''},{'lat':'','lng':''},{'lat':'','lng':''},{'lat':'','lng':''}]",
    //    "fenceTitle":"围栏名称","reminderCondition":"0","startUpSwitch":"0","editType":"1",
    //    "obeId":"123456","electricFenceId":"123456"}

    // 电子围栏数据
    public String area;
    // 围栏名称
    public String fenceTitle;
    // 提醒条件：0:进入，1：离开
    public String reminderCondition;
    // 是否启动：0:不启动，1：启动
    public String startUpSwitch;
    // 操作类型：1:添加，2：编辑，3：删除
    public String editType;
    // 绑定设备的号码
    public String obeId;
    // 电子围栏ID
    public String electricFenceId;

    /**
     * The parameters come in the same order as the fields. area is passed as one string that holds
     * the point list, as in the sample, not as a structured list. No field is checked, so a delete
     * with editType 3 still needs whatever the other fields should hold filled in by the caller.
     */
    public ElectricFenceInfo(String area, String fenceTitle, String reminderCondition, String startUpSwitch, String editType, String obeId, String electricFenceId) {
        this.area = area;
        this.fenceTitle = fenceTitle;
        this.reminderCondition = reminderCondition;
        this.startUpSwitch = startUpSwitch;
        this.editType = editType;
        this.obeId = obeId;
        this.electricFenceId = electricFenceId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
