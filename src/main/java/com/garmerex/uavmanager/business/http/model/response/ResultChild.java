/*
 * Dictionary entry read through Gson: nine string fields, each tied to its JSON key by
 * @SerializedName. The class is Serializable, so it can go through Java serialization.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultChild implements Serializable {
    /**
     * Each annotation names the same key as its field, so renaming a field keeps its JSON key.
     * Without the annotation, the key would follow the new name.
     */
    @SerializedName("dictionaryCode")
    public String dictionaryCode;

    @SerializedName("dictionaryDesc")
    public String dictionaryDesc;

    @SerializedName("dictionaryKey")
    public String dictionaryKey;

    @SerializedName("dictionaryValue")
    public String dictionaryValue;

    @SerializedName("obeType")
    public String obeType;

    @SerializedName("dictionaryId")
    public String dictionaryId;

    @SerializedName("parentId")
    public String parentId;

    @SerializedName("sortValue")
    public String sortValue;

    @SerializedName("version")
    public String version;

    @Override
    public String toString() {
        // Labels itself Result and prints dictionaryId without quotes, unlike the other fields.
        return "Result{" +
                "dictionaryCode='" + dictionaryCode + '\'' +
                ", dictionaryDesc='" + dictionaryDesc + '\'' +
                ", dictionaryKey='" + dictionaryKey + '\'' +
                ", dictionaryValue='" + dictionaryValue + '\'' +
                ", obeType='" + obeType + '\'' +
                ", dictionaryId=" + dictionaryId +
                ", parentId='" + parentId + '\'' +
                ", sortValue='" + sortValue + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
