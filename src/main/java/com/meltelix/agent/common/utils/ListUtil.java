package com.meltelix.agent.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers for data from the server.
 */
public class ListUtil {

    /**
     * A copy of the list without its null elements; null gives an empty list.
     */
    public static <T> ArrayList<T> filterNullData(List<T> list) {
        ArrayList<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T t : list) {
            if (t != null) {
                result.add(t);
            }
        }
        return result;
    }
}
