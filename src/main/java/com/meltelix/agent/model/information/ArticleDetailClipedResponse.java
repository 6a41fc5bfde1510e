/*
 * Response wrapper whose data field holds a single ArticleEntity.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

public class ArticleDetailClipedResponse extends LFBaseResponse{
    public ArticleEntity data;
}
