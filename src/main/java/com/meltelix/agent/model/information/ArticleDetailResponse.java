/*
 * Response wrapper carrying a single integer in data rather than an entity.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

public class ArticleDetailResponse extends LFBaseResponse {
    //是否已经收藏：1已收藏；0未收藏
    public int data;
}
