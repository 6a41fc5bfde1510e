/*
 * Home page payload: the placement flag for the special column, the column itself and the article
 * list.
 */
package com.meltelix.agent.model.information;

import java.util.ArrayList;

public class HomePageInformationEntity {
    public int showLocation;   //0 特殊栏目位置 1 资讯列表第一条数据前
    public SpecailColumEntity specailCategory;
    public ArrayList<ArticleEntity> articleList;
}
