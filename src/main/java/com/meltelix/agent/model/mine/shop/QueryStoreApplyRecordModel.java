/*
 * One store application record: the applicant's agent id, name, mobile and image key, plus the
 * record id. The agent id is a boxed Integer, so it can be null, while id cannot.
 */
package com.meltelix.agent.model.mine.shop;

import java.io.Serializable;

public class QueryStoreApplyRecordModel  implements Serializable{

    public Integer store_apply_agentId;
    public String store_apply_agentName;
    public String store_apply_agentMobile;
    public String store_apply_imageKey;
    public int id;
}
