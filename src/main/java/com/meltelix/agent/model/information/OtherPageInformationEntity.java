/*
 * Category page payload: id, title, banners, list style, first-level subtitles and the article
 * list.
 */
package com.meltelix.agent.model.information;

import java.util.ArrayList;

public class OtherPageInformationEntity {
    public long categoryId;
    public String title;
    public ArrayList<CategoryBannerListEntity> categoryBannerList;
    public int listStyle;
    public ArrayList<FirstTitleEntity> firstSubTitleList;
    public ArrayList<ArticleEntity> articleList;

}
