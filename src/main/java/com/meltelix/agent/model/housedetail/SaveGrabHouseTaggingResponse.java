/*
 * Response to saving a tag; its nested Data returns the tag counts that hold after the save.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 吞客宝 打标签
 */
public class SaveGrabHouseTaggingResponse extends LFBaseResponse {
    public Data data;
    /**
     * A total count plus one count for each kind of tag.
     */
    public static class Data {
        public int totalTagNumber;
        public int agencyTagNumber;
        public int soldoutTagNumber;
        public int shamTagNumber;
        public int unsellTagNumber;
    }
}
