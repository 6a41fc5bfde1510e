package com.meltelix.agent.model.mine.shop;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 酒送文章列表
 */
public class NewsData implements Serializable {
    /**
     * 文章id
     */
    public Long articleId;
    /**
     * 文章标题
     */
    public String articleTitle;
    /**
     * 文章阅读量
     */
    public String viewNumStr;
    /**
     * 文章评论数
     */
    public String commentNumStr;
    /**
     * 文章封面图类型
     */
    public int articleCoverType;
    /**
     * 文章摘要
     */
    public String articleIntro;
    /**
     * 文章来源
     */
    public String articleSource;
    /**
     * 一个封面时的url
     */
    public String articleRealCoverUrl;
    
    /**
     * Cover images used when an article has more than one cover.
     */
    public ArrayList<String> articleCoverUrlList;
    /**
     * 文章封面图展示
     */
    public int articleCoverShowType;
    /**
     * Order of the cover images, read together with articleCoverShowType.
     */
    public int articleCoverShowOrder;
    /**
     * 分享 标题
     */
    public String shareTitle;
    /**
     * 分享 内容
     */
    public String shareContent;
    /**
     * 分享 图片url
     */
    public String shareImageUrl;
    /**
     * 分享 链接
     */
    public String shareLinkUrl;
    /**
     * 分享数量
     */
    public int shareNum;
    /**
     * 发布时间
     */
    public String   publishTime;
    /** 文章是否推顶, 0 不推顶,1推顶 */
    public int    topStatus;

    /** 内容 标题 最多显示三行 （非必填）*/
    public String    readTitle;

    /**
     * In-app share link, separate from the public shareLinkUrl.
     */
    public String                    shareInnerUrl;
}
