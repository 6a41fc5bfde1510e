/*
 * Headline list response: each entry holds an id, a title, a subtitle, a target url and a type
 * string.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

/**获取头条列表数据
 */
public class GetHeadLineListResponse extends LFBaseResponse {
    public List<HeadLinModel> data;

    public static class HeadLinModel {
        public int id;
        public String title;
        public String subTitle;
        public String url;
        public String typeStr;
    }
}
