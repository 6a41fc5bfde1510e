/*
 * Response describing a house's delegation state: Data carries the house id and int flags, and
 * EntrustByPaperResponse holds the details of an entrustment made on paper, namely its images, a
 * validity time and a check state.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.model.house.operating.PhotoImages;

import java.util.ArrayList;
import java.util.Date;

public class SelegateResponse extends LFBaseResponse {
    public Data data;

    public static class Data {
        public int houseId;
        //是否可以看 1 可以
        public int isLookAnytime;
        //是否代理 1  是
        public int isOwner;
        /**
         * Kept next to entrustByPaperResponse, which holds the matching details as a nested
         * object.
         */
        public int isEntrustByPaper;
        public EntrustByPaperResponse entrustByPaperResponse;
    }

    /**
     * Declared static so it can be built without an enclosing SelegateResponse.
     */
    public static class EntrustByPaperResponse {
        public ArrayList<PhotoImages> houseImageResponses;
        public Date validTime;
        public int checkState;
    }
}
