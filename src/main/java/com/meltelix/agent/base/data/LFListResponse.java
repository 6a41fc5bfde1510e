/*
 * Gives list screens the items of any list response by reading, through reflection, a public field
 * named data on the runtime subclass.
 */
package com.meltelix.agent.base.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Field;
import java.util.List;


public class LFListResponse extends LFBaseResponse {

    public LFListResponse() {
    }

    @JsonIgnore
    public List getBottomRefreshRecyclerViewData() {
        List data = null;
        try {
            // Only a public field is found, declared or inherited; if it is missing, the trace is
            // printed and null is returned, while a non-List value throws ClassCastException.
            Field dataField = this.getClass().getField("data");
            data = (List) dataField.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return data;
    }
}
