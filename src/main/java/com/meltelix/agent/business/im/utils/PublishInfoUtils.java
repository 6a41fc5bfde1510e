package com.meltelix.agent.business.im.utils;

import com.meltelix.agent.business.passenger.PassengerUtils;

import java.util.HashMap;

/**
 * Choices of the reward publish form: the property types (htype 1 new house, 2 second-hand,
 * 3 rent, in that order), their child types (houseChildType 0 any, 1 villa, 2 ordinary residence)
 * keyed by the position of the type, and the rooms, halls and bathrooms wheels.
 */
public class PublishInfoUtils {

    public static final String[] publishHouseType = {"新房", "二手房", "租房"};
    public static final String[] publishHouseType_ShangHai = {"新房", "二手房", "租房"};
    static final String[] publishChildhType = {"不限", "别墅", "普通住宅"};

    public static final String[] mThirdlabel = PassengerUtils.mThirdlabel;
    public static final String[] passengerHouseType1 = PassengerUtils.passengerHouseType1;
    public static final String[] passengerHouseType2 = PassengerUtils.passengerHouseType2;
    public static final String[] passengerHouseType3 = PassengerUtils.passengerHouseType3;

    public static HashMap<Integer, String[]> getPublishChildhType_For_Reward() {
        return childTypes(publishHouseType.length);
    }

    public static HashMap<Integer, String[]> getPublishChildhType_Shanghai() {
        return childTypes(publishHouseType_ShangHai.length);
    }

    /**
     * Keys are the type positions 0 to types-1, and all share one child array. With three types
     * the keys are 0, 1 and 2, and a change to publishChildhType shows under every key.
     */
    private static HashMap<Integer, String[]> childTypes(int types) {
        HashMap<Integer, String[]> map = new HashMap<>();
        for (int i = 0; i < types; i++) {
            map.put(i, publishChildhType);
        }
        return map;
    }
}
