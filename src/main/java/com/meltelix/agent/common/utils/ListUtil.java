package com.meltelix.agent.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers for data from the server.
 */
public class ListUtil {

    /**
     * A copy of the list without its null elements; null stays null (the list models test for it).
     */
    public static <T> ArrayList<T> filterNullData(List<T> list) {
        if (list == null) {
            return null;
        }
        // Always a new list, even when nothing is removed, so changing the result leaves the
        // argument untouched. An empty list gives an empty list.
        ArrayList<T> result = new ArrayList<>();
        for (T t : list) {
            if (t != null) {
                result.add(t);
            }
        }
        return result;
    }
}
