/*
 * Response wrapper whose data is a plain list of ArticleEntity items.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class OtherPageInformationResponse extends LFBaseResponse {

    public ArrayList<ArticleEntity> data;
}
