/*
 * Plain holder for a car's name, a character string and a list of string-keyed maps. The public
 * string constants are never read inside the class; they give callers one shared place to take
 * these key strings from. No field is checked or copied, so every getter hands back exactly what
 * the matching setter stored, or null before any set.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

public class CarInfo {
    public static final String CAR_TYPE_RESULT = "car_type_result";
    public static final String CAR_INFO_RESULT = "car_info_result";
    public static final String DICTIONARY_ID = "dictionaryId";
    public static final String DICTIONARY_CODE = "dictionaryCode";
    public static final String DICTIONARY_VALUE = "dictionaryValue";
    public static final String DICTIONARY_KEY = "dictionaryKey";
    public static final String SORT_VALUE = "sortValue";
    public static final String PARENT_ID = "parentId";
    public static final String DICTIONARY_DESC = "dictionaryDesc";
    public static final String VERSION = "version";
    public static final String OBE_TYPE = "obeType";

    private String name;

    private String character;

    /**
     * Each element maps string keys to string values; the setter stores the caller's list
     * reference and the getter returns that same reference, so changes made through either side
     * are seen by both.
     */
    private List<Map<String,String>> carTypeList;

    static {
        fixHelper.fixfunc(new int[]{15846, 15847, 15848, 15849, 15850, 15851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<Map<String, String>> getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(List<Map<String, String>> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
