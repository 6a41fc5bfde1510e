package com.meltelix.agent.base.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.ExceptionLogger;

public class LFListResponse extends LFBaseResponse {

    public LFListResponse() {
    }

    @JsonIgnore
    public List getBottomRefreshRecyclerViewData() {
        List data = null;
        try {
            Field dataField = this.getClass().getField("data");
            data = (List) dataField.get(this);
        } catch (NoSuchFieldException e) {
            ExceptionLogger.log(e);
        } catch (IllegalAccessException e) {
            ExceptionLogger.log(e);
        }
        return data;
    }
}
