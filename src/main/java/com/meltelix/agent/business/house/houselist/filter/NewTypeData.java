/*
 * A labelled type node with an id and an optional list of child nodes, used to build a two-level
 * category tree.
 */
package com.meltelix.agent.business.house.houselist.filter;

import java.util.List;

public class NewTypeData {

    public final String display;
    public final int typeId;

    public List<NewTypeData> childs;

    public NewTypeData(String display, int typeId) {
        this.display = display;
        this.typeId = typeId;
    }
}
