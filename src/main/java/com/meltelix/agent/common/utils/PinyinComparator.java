/*
 * Sorts letter-index entries so the "@" group heads the list and "#" ends it; other letters
 * compare as plain strings.
 */
package com.meltelix.agent.common.utils;

import com.meltelix.agent.model.multiplex.LetterDataModel;

import java.util.Comparator;

/**
 * Orders estates by their index letter: "@" first, "#" last, the rest alphabetically.
 */
public class PinyinComparator implements Comparator<LetterDataModel> {

    @Override
    public int compare(LetterDataModel o1, LetterDataModel o2) {
        // Equal letters tie first, which keeps "@" against "@" from returning -1; o1's letter must
        // not be null.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if ("@".equals(o1.getSortLetters()) || "#".equals(o2.getSortLetters())) {
            return -1;
        } else if ("#".equals(o1.getSortLetters()) || "@".equals(o2.getSortLetters())) {
            return 1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
