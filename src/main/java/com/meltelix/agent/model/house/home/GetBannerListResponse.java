/*
 * Banner list response: data is a list of entries, each with an image url, a target url, a sort
 * value and share settings.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

/**
 * 获取banner图的response
 */
public class GetBannerListResponse extends LFBaseResponse {
    public List<BannerInformation> data;

    public static class BannerInformation {
        public int id;
        public String name;
        public String imgUrl;
        public String url;
        public int sort;
        /**
         * This is an int flag rather than a boolean, so callers compare it to a number.
         */
        public int isShare;
        public String shareTitle;
        public String shareImgUrl;
        public String shareContent;
    }
}
