package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * 文件上传的返回: result.url is where the server keeps the uploaded file.
 */
public class UploadFileResponse extends RequestResponse {

    public UploadResult result;

    public static class UploadResult {
        public String url;
    }
}
