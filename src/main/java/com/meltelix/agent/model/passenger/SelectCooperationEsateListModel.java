/*
 * Serializable bean pairing a sub-estate id with its name. The id is a boxed Integer that may be
 * null, so unboxing it, for example into BackupEstateRequest.setSubEstateId(int), needs a null
 * check first.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

/**
 * One cooperating estate the agent can pick.
 */
public class SelectCooperationEsateListModel implements Serializable {
    private Integer subEstateId;
    private String subEstateName;

    public Integer getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(Integer subEstateId) {
        this.subEstateId = subEstateId;
    }

    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }
}
