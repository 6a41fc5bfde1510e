/*
 * Orders strings naturally, except that "@" sorts before every other value and "#" after every
 * other value.
 */
package com.meltelix.agent.common.utils;

import java.util.Comparator;

public class LetterComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        if (lhs != null && lhs.equals(rhs)) {
            return 0;
        } else if ("@".equals(lhs) || "#".equals(rhs)) {
            return -1;
        } else if ("#".equals(lhs) || "@".equals(rhs)) {
            return 1;
        }
        return lhs.compareTo(rhs);
    }
}
