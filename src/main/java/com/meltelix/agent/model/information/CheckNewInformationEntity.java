package com.meltelix.agent.model.information;

/**
 * Data for the red-dot check, where only redHotStatus is read.
 */
public class CheckNewInformationEntity {

    /**
     * 判断红点是否显示, 0 不显示, 1 显示
     */
    public int redHotStatus;
}
