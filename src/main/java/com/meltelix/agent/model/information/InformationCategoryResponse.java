/*
 * Response wrapper whose data is the list of CategoryEntity items.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class InformationCategoryResponse extends LFBaseResponse{
    public ArrayList<CategoryEntity> data;
}
