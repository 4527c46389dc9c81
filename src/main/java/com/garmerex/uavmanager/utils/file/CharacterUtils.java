/*
 * Returns an uppercase index letter for a name, based on its first character only. Han characters
 * give the first letter of their first pinyin4j reading and ASCII letters are kept. Null gives
 * "@", an empty string gives "", and other characters give "#".
 */
package com.garmerex.uavmanager.utils.file;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 中文转拼音
 */

public class CharacterUtils {
    public static String converterToFirstSpell(String chines) {
        String pinyinName = "";
        if (chines == null) {
            return "@";
        }
        if (chines.length() > 0) {
            // Truncating to one character means the loop runs at most once, so pinyinName holds at
            // most one character. For example, "宝马" becomes "宝", which gives "B".
            chines = chines.substring(0, 1);
        }
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Characters above 128 go to pinyin4j, and those at 128 or below are handled as ASCII.
            if (nameChar[i] > 128) {
                try {
                    // No reading (not a Han character) gives "#".
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    pinyinName += pinyins == null ? "#" : pinyins[0].charAt(0);
                    // The character 长 always yields "C", whichever reading pinyin4j lists first.
                    if (TextUtils.equals(chines.substring(0), "长")) {
                        pinyinName = "C";
                    }

                    if (pinyinName.equals("1") || pinyinName.equals("2") || pinyinName.equals("3") || pinyinName.equals("4")
                            || pinyinName.equals("5") || pinyinName.equals("6") || pinyinName.equals("8") || pinyinName.equals("9")
                            || pinyinName.equals("") || pinyinName.equals("") || pinyinName.equals("")) {
                        pinyinName = "#";
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
                char[] ch = pinyinName.toCharArray();
                // Digits and symbols become "#"; a lowercase letter such as "b" passes this check
                // and is uppercased to "B" on return.
                if (!Character.isLetter(ch[0])) {
                    pinyinName = "#";
                }
            }
        }
        return pinyinName.toUpperCase().toString();
    }

}
