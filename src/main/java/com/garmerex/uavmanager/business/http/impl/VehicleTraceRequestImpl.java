/*
 * Sends the vehicle-trace and electric-fence requests. Each of the five methods builds a
 * RequestBody with IpUtils.requestArgsToRequestBody from its own method name and either a request
 * model or null. It then enqueues the matching call on
 * HttpRequestFactory.getVehicleTraceService(), passing the stored user id from
 * SpfUtiles.getUserInfoId() and Contacts.ANDROID. Every call gets its own callback object, which
 * holds a reference to this instance and relays the parsed response or an exception to the
 * caller's HttpRequestCallBack.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IVehicleTraceRequest;
import com.garmerex.uavmanager.business.http.model.request.ElectricFenceInfo;
import com.garmerex.uavmanager.business.http.model.request.ElectricFenceSwitch;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * All five trace and fence operations report through the given callback rather than
 * a return value.
 */
public class VehicleTraceRequestImpl implements IVehicleTraceRequest {

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15466, 15467, 15468, 15469, 15470});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainVehicleRealTimeLocation(String token, HttpRequestCallBack<VehicleLocationResponse> callBack) {
        // Location requests carry no model object, so null goes to requestArgsToRequestBody, and
        // only the user id and platform reach the service.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainVehicleRealTimeLocation", null);
        HttpRequestFactory.getVehicleTraceService().obtainVehicleRealTimeLocation(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new VehicleLocationCallback(this, callBack));
    }

    @Override
    public void obtainElectricFences(String token, HttpRequestCallBack<ElectricFencesResponse> callBack) {
        // Like the location request, the fence list is requested with a null model, and its reply
        // is parsed as an ElectricFencesResponse.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainElectricFences", null);
        HttpRequestFactory.getVehicleTraceService().obtainElectricFences(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new ElectricFencesCallback(this, callBack));
    }

    /**
     * Every fence field, the area included, is passed as a String.
     */
    @Override
    public void editElectricFenceInfo(String token, String area, String fenceTitle, String reminderCondition, String startUpSwitch, String editType, String obeId, String electricFenceId, HttpRequestCallBack<RequestResponse> callBack) {
        // The seven fence strings go into ElectricFenceInfo in parameter order, from area to
        // electricFenceId.
        RequestBody body = IpUtils.requestArgsToRequestBody("editElectricFenceInfo", new ElectricFenceInfo(area, fenceTitle, reminderCondition, startUpSwitch, editType, obeId, electricFenceId));
        HttpRequestFactory.getVehicleTraceService().editElectricFence(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new EditElectricFenceCallback(this, callBack));
    }

    @Override
    public void setElectricFenceSwitch(String token, String fenceId, String switchState, HttpRequestCallBack<RequestResponse> callBack) {
        // The fence id and switch state become an ElectricFenceSwitch, and the reply is a plain
        // RequestResponse.
        RequestBody body = IpUtils.requestArgsToRequestBody("setElectricFenceSwitch", new ElectricFenceSwitch(fenceId, switchState));
        HttpRequestFactory.getVehicleTraceService().setElectricFenceSwitch(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new ElectricFenceSwitchCallback(this, callBack));
    }

    @Override
    public void deleteElectricFence(String token, String fenceId, HttpRequestCallBack<RequestResponse> callBack) {
        // Delete reuses the ElectricFenceSwitch model from the switch call, with null in place of
        // the switch state.
        RequestBody body = IpUtils.requestArgsToRequestBody("deleteElectricFence", new ElectricFenceSwitch(fenceId, null));
        // Each fence-changing call has its own callback class, though edit, switch and delete all
        // just forward a RequestResponse.
        HttpRequestFactory.getVehicleTraceService().deleteElectricFence(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new DeleteElectricFenceCallback(this, callBack));
    }

}
