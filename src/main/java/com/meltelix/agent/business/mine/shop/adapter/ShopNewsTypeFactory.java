/*
 * Maps each NewsData item to a row layout and builds the holder that binds it. type reads
 * articleCoverShowOrder, and for orders 1, 5 and 6 also articleCoverShowType. It returns a layout
 * resource id, which the adapter uses both as the view type and as the layout to inflate.
 * createViewHolder turns that id back into a holder class, and several layouts share one class.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsTypeFactory {
    /**
     * 纯图
     */
    public static final int PLAIN_IMAGE = 1;
    /**
     * 纯文
     */
    public static final int PLAIN_TEXT = 2;
    /**
     * 纯视频
     */
    public static final int PLAIN_VIDEO = 3;
    /**
     * 纯音频
     */
    public static final int PLAIN_AUDIO = 4;

    /**
     * 图文混合
     */
    public static final int IMAGE_AND_TEXT = 6;
    /**
     * 图文混合
     */
    public static final int TEXT_AND_IMAGE = 5;
    /**
     * 图视频混合
     */
    public static final int TEXT_AND_VIDEO = 7;
    /**
     * 图视频混合
     */
    public static final int VIDEO_AND_TEXT = 8;

    /**
     * Layout resource ids serve as view types; each layout has its own id, so each layout gets its
     * own view type.
     */
    private final int TYPE_INFORMATION_TEXT = R.layout.item_information_text_n,
            TYPE_INFORMATION_IMAGE = R.layout.item_information_image_n,
            TYPE_INFORMATION_VIDEO = R.layout.item_information_video_n,
            TYPE_INFORMATION_THREE_IMAGE = R.layout.item_information_three_image_n,
            TYPE_INFORMATION_TEXT_VIDEO = R.layout.item_information_text_video_n,
            TYPE_INFORMATION_VIDEO_TEXT = R.layout.item_information_video_text_n,
            TYPE_INFORMATION_TEXT_BIG_IMAGE = R.layout.item_information_text_big_image_n,
            TYPE_INFORMATION_TEXT_SMALL_IMAGE = R.layout.item_information_text_small_image_n,
            TYPE_INFORMATION_TEXT_THREE_IMAGE = R.layout.item_information_text_three_image_n,
            TYPE_INFORMATION_BIG_IMAGE_TEXT = R.layout.item_information_big_image_text_n,
            TYPE_INFORMATION_THREE_IMAGE_TEXT = R.layout.item_information_three_image_text_n;

    public int type(NewsData shopNewsData) {
        // Stays 0 when no branch matches, for example order 1 with show type 4, or any order
        // outside 1 to 8.
        int type = 0;
        // Order 1 with show type 1 or 2 gives the single-image layout, and show type 3 gives the
        // three-image layout.
        if (shopNewsData.articleCoverShowOrder == 1) {
            if (shopNewsData.articleCoverShowType == 2 || shopNewsData.articleCoverShowType == 1) {
                type = TYPE_INFORMATION_IMAGE;
            } else if (shopNewsData.articleCoverShowType == 3) {
                type = TYPE_INFORMATION_THREE_IMAGE;
            }
        }
        // Each if tests a different order value, so at most one branch assigns the type.
        if (shopNewsData.articleCoverShowOrder == 2) {
            type = TYPE_INFORMATION_TEXT;
        }
        if (shopNewsData.articleCoverShowOrder == 3) {
            type = TYPE_INFORMATION_VIDEO;
        }
        // Orders 3 and 4 both map to the same video layout.
        if (shopNewsData.articleCoverShowOrder == 4) {
            type = TYPE_INFORMATION_VIDEO;
        }

        // For example, order 5 with show type 2 picks text_big_image, which createViewHolder turns
        // into a ShopNewsTextBigImageViewHolder.
        if (shopNewsData.articleCoverShowOrder == 5) {
            switch (shopNewsData.articleCoverShowType) {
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

        // Order 6 with show type 1 shares order 5's small-image layout; show types 2 and 3 pick
        // the image-first layouts.
        if (shopNewsData.articleCoverShowOrder == 6) {
            switch (shopNewsData.articleCoverShowType) {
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

        if (shopNewsData.articleCoverShowOrder == 7) {
            type = TYPE_INFORMATION_TEXT_VIDEO;
        }

        if (shopNewsData.articleCoverShowOrder == 8) {
            type = TYPE_INFORMATION_VIDEO_TEXT;
        }

        return type;
    }

    /**
     * Expects a value returned by type, since the comparisons are against the same layout ids.
     */
    public ShopNewsBaseViewHolder createViewHolder(Fragment fragment,int type, View view) {
        if (type == TYPE_INFORMATION_TEXT) {
            return new ShopNewsTextViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_IMAGE) {
            return new ShopNewsImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_VIDEO) {
            return new ShopNewsTextVideoViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_THREE_IMAGE) {
            return new ShopNewsThreeImageViewHolder(fragment,view);
        } else if ((type == TYPE_INFORMATION_TEXT_VIDEO || type == TYPE_INFORMATION_VIDEO_TEXT)) {
            return new ShopNewsTextVideoViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_BIG_IMAGE || type == TYPE_INFORMATION_BIG_IMAGE_TEXT) {
            return new ShopNewsTextBigImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_SMALL_IMAGE ) {
            return new ShopNewsTextSmallImageViewHolder(fragment,view);
        } else if (type == TYPE_INFORMATION_TEXT_THREE_IMAGE || type == TYPE_INFORMATION_THREE_IMAGE_TEXT) {
            return new ShopNewsTextThreeImageViewHolder(fragment,view);
        }
        // Returns null for any other value, including the 0 that type gives unmatched items.
        return null;
    }

}
