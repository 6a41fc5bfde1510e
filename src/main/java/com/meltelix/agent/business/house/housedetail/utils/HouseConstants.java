/*
 * Holds default select values; the nested constant is a shared select tag.
 */
package com.meltelix.agent.business.house.housedetail.utils;

public interface HouseConstants {

    //一些select默认值
    interface SelectTag{
        String SET_TO_NULL_AND_VOID = "set_to_null_and_void";
    }
}
