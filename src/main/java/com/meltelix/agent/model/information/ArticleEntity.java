/*
 * Serializable article record with text, cover images, share fields, view and share counts, and
 * display timing. As a TypeTransform it passes itself to a TypeFactory, so whichever factory
 * overload accepts ArticleEntity decides the value returned.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.business.information.adapter.holder.TypeFactory;
import com.meltelix.agent.business.information.adapter.holder.TypeTransform;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleEntity implements TypeTransform, Serializable {
    public long id;
    public String title;
    public String subTitle;
    public String realCoverUrl;
    public String content;
    //1，单图小片模式；2，单图大片模式;3三张图片的模式
    public int coverType;
    public String coverUrl;
    public String shareTitle;
    public String shareImageUrl;
    public String shareContent;
    public String shareLinkUrl;
    public int viewNum;
    public int shareNum;
    public int categoryListStyle;
    public int articleCoverType;
    public int articleCoverShowOrder;
    public ArrayList<String> articleCoverUrlList;
    public String articleSource;
    public String showTime;
    public String showTimeStr;
    public int contentType;
    public String shareInnerUrl;

    /**
     * 1，单图小片模式；2，单图大片模式;3三张图片的模式
     */
    public static final int SINGLE_SMALL_PIC = 1;
    public static final int SINGLE_BIG_PIC = 2;
    public static final int THREE_PICS = 3;

    public String readTitle;

    /**
     * Double dispatch: calling typeFactory.type(this) lets overload resolution on the static type
     * ArticleEntity pick the factory method for this record.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
