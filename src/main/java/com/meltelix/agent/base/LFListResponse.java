/*
 * Exposes a list-type response's items by reflectively reading a public field named "data" on the
 * runtime subclass, returning null when that field cannot be read.
 */
package com.meltelix.agent.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.bnu;

/**
 * 经纪人app列表响应
 **/

public class LFListResponse extends LFBaseResponse {

    // Subclasses declare a public "data" list field; it is read reflectively.
    @JsonIgnore
    public List getBottomRefreshRecyclerViewData() {
        try {
            // getField finds only public fields, inherited ones included.
            Field field = this.getClass().getField("data");
            // A non-List value throws an uncaught ClassCastException.
            return (List) field.get(this);
        } catch (NoSuchFieldException e) {
            bnu.a(e);
        } catch (IllegalAccessException e) {
            bnu.a(e);
        }
        // Reached only after either caught reflection failure.
        return null;
    }
}
