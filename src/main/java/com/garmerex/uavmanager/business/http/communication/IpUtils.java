package com.garmerex.uavmanager.business.http.communication;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.DataJsonTranslation;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class IpUtils {

    //加密key
    private static String myKey = "YOUR_AES_KEY";

    /**
     * 设置开启请求数据的加密
     * 加密方式：aes
     *
     * @param methodName 请求方法
     * @param jsonObject 请求的值的对象模型（可为null）
     * @return
     */
    public static RequestBody requestArgsToRequestBody(String methodName, Object jsonObject) {

        //对象转成json
        String json = "json";
        // With a null model, the json field keeps the literal text "json" rather than being empty.
        if (jsonObject != null) {
            Gson gson = new Gson();
            json = gson.toJson(jsonObject);
        }
        // The token falls back to an empty string when none is stored.
        String token = SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "");

        //创建request_args对象
        RequestArgs requestArgs = new RequestArgs(methodName, json, token);

        //request_args对象加密 并转成要传的参数格式类型
        return requestArgsEncrypt(requestArgs);
    }


    /**
     * 对象加密 并转成要传的参数格式类型
     *
     * @param requestArgs requestArgs对象
     * @return
     */
    public static RequestBody requestArgsEncrypt(RequestArgs requestArgs) {

        //request body  param= {json}
        RequestBody requestBody = new RequestBody();

        //加密秘钥
        String keyMd5 = Encrypt.MD5Encode(myKey);
        // The key is characters 8 to 23 of the digest string, giving 16 characters, so the digest
        // must be at least 24 characters long.
        String aesKey = keyMd5.substring(8, 24);
        //对象转成json
        Gson gson = new Gson();
        //参数转换: json字段作为对象写入, 值里的转义符号保留
        // For example, {"json":"{\"a\":1}"} becomes {"json":{"a":1}}, and the literal "json" stays
        // a string.
        JsonObject args = gson.toJsonTree(requestArgs).getAsJsonObject();
        args.add("json", JsonParser.parseString(args.get("json").getAsString()));
        String requestArgsJson = gson.toJson(args);
        try {
            //加密
            String params = Encrypt.AESEncrypt(requestArgsJson, aesKey);
            // If encryption throws, params is never set and stays null.
            requestBody.params = params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * 对象加密 并转成要传的参数格式类型
     *
     * @param requestArgs requestArgs对象
     * @return
     */
    public static String requestArgsEncrypt(Object requestArgs) {
        // Returns an empty string if serializing or encrypting throws. This overload does no
        // unescaping of nested JSON.
        String params = "";
        try {
            //转成json
            String requestBody = DataJsonTranslation.objectToJson(requestArgs);
            //加密秘钥
            String keyMd5 = Encrypt.MD5Encode(myKey);
            String aesKey = keyMd5.substring(8, 24);

            //加密
            params = Encrypt.AESEncrypt(requestBody, aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
