/*
 * Response wrapper whose data is a flat list of ArticleEntity items.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class RecommendInformationResponse extends LFBaseResponse {

    public ArrayList<ArticleEntity> data;
}
