/*
 * Declares the Retrofit endpoints for shared lookups and uploads: region data, dictionary entries,
 * push status and files. Each method posts to its constant path followed by the caller's phone and
 * platform as two path segments. It returns a Call that sends nothing until the caller runs
 * execute() or enqueue(), and since a Call runs only once, a retry needs clone().
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CommonService {
    /**
     * 获取地区
     */
    String QUERY_REGION_SERVICE = "/appUser/queryRegionService";

    /**
     * 获取字典术语
     */
    String QUERY_DICTION = "/dict/queryDictionary";

    /**
     * 获取push状态
     */
    String GET_PUSH_STATUS="/appCallBack/getPushStatus";

    /**
     * 文件上传
     */
    String UPLOAD_FILE= "/appFile/upload";

    /**
     * The paths are interface constants because annotation values must be compile-time constants,
     * and concatenating them with "/{phone}/{platform}" keeps the result constant.
     */
    @POST(QUERY_REGION_SERVICE + "/{phone}/{platform}")
    Call<DistrictResponse> queryDistrictMessage(@Path("phone") String phone, @Path("platform") String platform, @Body RequestBody body);

    @POST(QUERY_DICTION + "/{phone}/{platform}")
    Call<FuelNumberResponse> queryFuelNumberMessage(@Path("phone") String phone, @Path("platform") String platform, @Body RequestBody body);

    /**
     * Posts to the same dictionary path as queryFuelNumberMessage and differs only in the response
     * type the reply is parsed into, so anything that selects which entries come back can only
     * travel in the body.
     */
    @POST(QUERY_DICTION + "/{phone}/{platform}")
    Call<InsuranceCompanyResponse> queryInsuranceCompanyMessage(@Path("phone") String phone, @Path("platform") String platform, @Body RequestBody body);

    @POST(GET_PUSH_STATUS + "/{phone}/{platform}")
    Call<PushStatusResponse> getPushStatus(@Path("phone")String phone,
                                           @Path("platform")String platform,
                                           @Body RequestBody body);

    /**
     * Takes okhttp3.RequestBody, written out in full because the imported project RequestBody owns
     * that simple name; Retrofit posts it unchanged without the converter, so the caller sets its
     * media type.
     */
    @POST(UPLOAD_FILE+"/{phone}/{platform}")
    Call<RequestResponse> uploadFile(@Path("phone")String phone,
                                     @Path("platform")String platform,
                                     @Body  okhttp3.RequestBody body);
}
