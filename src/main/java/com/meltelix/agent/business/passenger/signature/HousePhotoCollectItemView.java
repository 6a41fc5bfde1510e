/*
 * Declares integer codes 1 to 9 for house photo categories and a video entry, on a LinearLayout
 * subclass that registers as its own click listener type. Only a Context constructor exists, and
 * the click handler does nothing.
 */
package com.meltelix.agent.business.passenger.signature;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class HousePhotoCollectItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Codes run consecutively from 1 to 9, so none of them equals -1.
     */
    public static final int FIRST_PHOTO = 0x1;
    public static final int LIVING_ROOM_PHOTO = 0x2;//客厅
    public static final int BED_ROOM_PHOTO = 0x3;//卧室
    public static final int KITCHEN_PHOTO = 0x4;//厨房
    public static final int TOILET_PHOTO = 0x5;//卫生间
    public static final int BALCONY_PHOTO = 0x6;//阳台
    public static final int ROOM_TYPE_PHOTO = 0x7;//户型
    public static final int AIR_TYPE_PHOTO = 0x8;//空气图片
    public static final int VIDEO_TYPE = 0x9;//视频

    public HousePhotoCollectItemView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
    }

}
