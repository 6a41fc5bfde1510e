/*
 * Serializable payload combining a special column and its placement flag with an article list and
 * a category list.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName: RecommendInformationEntity
 * @Description: 推荐资讯实体
 */
public class RecommendInformationEntity implements Serializable {

    /**
     * 特殊栏目位置(0旅游位置,1文章列表第一条之前)
     */
    public int showLocation;

    /**
     * 特殊栏目实体
     */
    public SpecailColumEntity specailCategory;

    /**
     * 文章列表
     */
    public ArrayList<ArticleEntity> articleList;

    /**
     * Categories delivered alongside the recommended articles.
     */
    public ArrayList<CategoryEntity> categoryList;

}
