/*
 * Reply to the grab check; the nested Data exposes isGrabed both as a public field and through a
 * getter.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CheckExtHouseIsGrabResponse extends LFBaseResponse {

    public Data data;

    public static class Data {
        public int isGrabed;//是否已被抢源

        public int getIsGrabed() {
            return isGrabed;
        }
    }
}
