/*
 * Turns text into pinyin through a lazily made singleton. Its constructor loads the Polyphone word
 * table into a map and records the longest key. parseChineseToPinyin then walks the text and tries
 * the longest table word at each position. When no word matches, it falls back to the first
 * reading of a single character. The output format is set once in the constructor and shared by
 * every lookup.
 */
package com.meltelix.agent.common.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns Chinese text into toneless lower-case pinyin for the letter indexes, e.g. "北京" gives
 * "beijing". Words listed in Polyphone take their listed reading; other characters take their
 * first reading, and anything that is not a Chinese character is kept as it is.
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    private final Map<String, String> words = new HashMap<>();
    /**
     * Length of the longest table word; it bounds the match window, so no lookup tries a longer
     * substring.
     */
    private int longestWord;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Each entry is "word&pinyin".
        for (String entry : Polyphone.polyphones) {
            int split = entry.indexOf('&');
            // Skips entries that have no '&' or have an empty word before it.
            if (split <= 0) {
                continue;
            }
            String word = entry.substring(0, split);
            // The reading is everything after the first '&', with any further '&' removed, so
            // "ab&x&y" stores "xy" under "ab".
            words.put(word, entry.substring(split + 1).replace("&", ""));
            longestWord = Math.max(longestWord, word.length());
        }
    }

    public String parseChineseToPinyin(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        int i = 0;
        while (i < chs.length()) {
            int matched = 0;
            // Greedy longest match: with longestWord 3 and two characters left, it tries length 2
            // and then length 1, and the first hit wins.
            for (int len = Math.min(longestWord, chs.length() - i); len >= 1; len--) {
                String reading = words.get(chs.substring(i, i + len));
                if (reading != null) {
                    buffer.append(reading);
                    matched = len;
                    break;
                }
            }
            if (matched > 0) {
                i += matched;
                continue;
            }
            char c = chs.charAt(i);
            buffer.append(toPinyin(c));
            i++;
        }
        return buffer.toString();
    }

    private String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (readings != null && readings.length > 0) {
                // Characters with several readings get only the first; a null result falls through
                // to keeping the character itself.
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return String.valueOf(c);
    }
}
