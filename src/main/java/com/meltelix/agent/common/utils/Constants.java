package com.meltelix.agent.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by several screens.
 */
public class Constants {

    /** The letters of the index bars. */
    public static final char[] A_Z = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Customer classes, each [code, label]; filled by the add-customer form.
     */
    public static final List<ArrayList<String>> PASSENGER_CLASS_LIST = new ArrayList<>();
}
