/*
 * Picks a view type for each article from its cover show order and cover type, and creates the
 * matching holder. Each view type is a layout resource id, so the value type returns also names
 * the layout, and createViewHolder compares against the same ids. Several layouts share one holder
 * class. Any combination not matched falls back to the plain-text layout and holder.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.agent.model.information.SpecailColumEntity;

/**
 * 对于文章跟结构的解析，以及视图holder的创建
 */

public class TypeFactoryForList implements TypeFactory {
    /**
     * Public integer codes 1 to 8. type below tests articleCoverShowOrder against the same numbers
     * written as literals.
     */
    public static final int PLAIN_IMAGE = 1;
    public static final int PLAIN_TEXT = 2;
    public static final int PLAIN_VIDEO = 3;
    public static final int PLAIN_AUDIO = 4;
    public static final int TEXT_AND_IMAGE = 5;
    public static final int IMAGE_AND_TEXT = 6;
    public static final int TEXT_AND_VIDEO = 7;
    public static final int VIDEO_AND_TEXT = 8;


    /**
     * Layout ids are distinct from one another, so each layout gets its own view type even where
     * two layouts share a holder class.
     */
    private final int TYPE_INFORMATION_TEXT = R.layout.item_information_text;//纯文本
    private final int TYPE_INFORMATION_IMAGE = R.layout.item_information_image;//精炼图片
    private final int TYPE_INFORMATION_VIDEO = R.layout.item_information_video;//精炼视频
    private final int TYPE_INFORMATION_THREE_IMAGE = R.layout.item_information_three_image;//三张图片
    private final int TYPE_INFORMATION_TEXT_VIDEO = R.layout.item_information_text_video;//小标题加视频
    private final int TYPE_INFORMATION_VIDEO_TEXT = R.layout.item_information_video_text;//视频加小标题
    private final int TYPE_INFORMATION_TEXT_BIG_IMAGE = R.layout.item_information_text_big_image;//小标题加大图片
    private final int TYPE_INFORMATION_TEXT_SMALL_IMAGE = R.layout.item_information_text_small_image;//小标题加小图片
    private final int TYPE_INFORMATION_TEXT_THREE_IMAGE = R.layout.item_information_text_three_image;//小标题加三张图片
    private final int TYPE_INFORMATION_BIG_IMAGE_TEXT = R.layout.item_information_big_image_text;//大图加小标题
    private final int TYPE_INFORMATION_THREE_IMAGE_TEXT = R.layout.item_information_three_image_text;//三图加小标题

    @Override
    public int type(ArticleEntity article) {
        //1.根据articleCoverShowOrder跟articleCoverType判断是什么类型的文章
        //2.返回不同layout
        int type = 0;
        // Show order 1 depends on the cover type. Types 1 and 2 give the single-image layout and
        // type 3 the three-image layout. Anything else leaves type at 0 for the fallback below.
        if (article.articleCoverShowOrder == 1) {
            if(article.articleCoverType == 2 || article.articleCoverType == 1) {
                type = TYPE_INFORMATION_IMAGE;
            } else if (article.articleCoverType == 3){
                type = TYPE_INFORMATION_THREE_IMAGE;
            }
        }
        if (article.articleCoverShowOrder == 2) {
            type = TYPE_INFORMATION_TEXT;
        }
        if (article.articleCoverShowOrder == 3) {
            type = TYPE_INFORMATION_VIDEO;
        }
        // Orders 3 and 4 both use the video layout.
        if (article.articleCoverShowOrder == 4) {
            type = TYPE_INFORMATION_VIDEO;
        }
        // Orders 5 and 6 both map cover type 1 to the same small-image layout. For types 2 and 3,
        // order 5 picks the text-first layouts and order 6 the image-first layouts.
        if (article.articleCoverShowOrder == 5) {
            switch (article.articleCoverType) {
                case 1:
                    type = TYPE_INFORMATION_TEXT_SMALL_IMAGE;
                    break;
                case 2:
                    type = TYPE_INFORMATION_TEXT_BIG_IMAGE;
                    break;
                case 3:
                    type = TYPE_INFORMATION_TEXT_THREE_IMAGE;
                    break;
            }
        }
        if (article.articleCoverShowOrder == 6) {
            switch (article.articleCoverType) {
                case 1:
                    type = TYPE_INFORMATION_TEXT_SMALL_IMAGE;
                    break;
                case 2:
                    type = TYPE_INFORMATION_BIG_IMAGE_TEXT;
                    break;
                case 3:
                    type = TYPE_INFORMATION_THREE_IMAGE_TEXT;
                    break;
            }
        }
        if (article.articleCoverShowOrder == 7) {
            type = TYPE_INFORMATION_TEXT_VIDEO;
        }
        if (article.articleCoverShowOrder == 8) {
            type = TYPE_INFORMATION_VIDEO_TEXT;
        }
        // For example, order 1 with cover type 4, or order 9, leaves type at 0 and ends up with
        // the plain-text layout.
        if (type == 0) {
            type = TYPE_INFORMATION_TEXT;
        }
        return type;
    }

    @Override
    public BaseViewHolder createViewHolder(Fragment fragment,int type, View view) {
        // Compares by value against the layout ids from type. Three pairs share a holder class:
        // TEXT_VIDEO and VIDEO_TEXT, TEXT_BIG_IMAGE and BIG_IMAGE_TEXT, and the two three-image
        // layouts with text. For example, order 6 with cover type 2 gives
        // item_information_big_image_text and a TetxBigImageViewHolder.
        if (type == TYPE_INFORMATION_TEXT) {
            return new TextViewHolder(view);
        } else if (type == TYPE_INFORMATION_IMAGE) {
            return new ImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_VIDEO) {
            return new VideoViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_THREE_IMAGE) {
            return  new ThreeImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_VIDEO || type == TYPE_INFORMATION_VIDEO_TEXT) {
            return new TextVideoViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_BIG_IMAGE || type == TYPE_INFORMATION_BIG_IMAGE_TEXT) {
            return new TetxBigImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_SMALL_IMAGE) {
            return new TextSmallImageViewHolder(fragment, view);
        } else if (type == TYPE_INFORMATION_TEXT_THREE_IMAGE || type == TYPE_INFORMATION_THREE_IMAGE_TEXT) {
            return new TextThreeImageViewHolder(fragment, view);
        }
        // Any type not listed above returns null.
        return null;
    }

    /**
     * Every column gets the plain-text layout.
     */
    @Override
    public int type(SpecailColumEntity entity) {
        //跳过解析专栏的类型了，不一定非这个layout
        return TYPE_INFORMATION_TEXT;
    }
}
