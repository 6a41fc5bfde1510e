/*
 * Binds a rent listing row and makes the whole row open its detail through an EventBus event.
 * initView looks up the row's views, and bindView fills title, the size, orientation and
 * renovation line, house type, monthly rent, image, publish time and browse, collection and share
 * counts, then installs the click handler through initItemClick. Subclasses call bindView first
 * and overwrite fields afterwards.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.RentHouseListEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;


public class RentHouseHolder extends BaseHouseViewHodler {
    /**
     * Kept from construction and passed to PicLoader, while bindView's own fragment argument
     * supplies the strings.
     */
    final Fragment fragment;
    ImageView mImageView;
    TextView mTextView1, mTextView2, mTextView3, mTextView4, mTextView6, mTextView7;
    TextView mTextViewGrap;
    LinearLayout mAutoWrapLineLayout;

    public RentHouseHolder(Fragment f, View itemView) {
        super(itemView);
        fragment = f;
    }

    @Override
    public void initView(View view) {
        // Sets the ripple background on each row at lookup time, replacing whatever background the
        // layout declares.
        view.setBackgroundResource(R.drawable.ripple_list_item_bg);
        mImageView = (ImageView) view.findViewById(R.id.img);
        mTextViewGrap = (TextView) view.findViewById(R.id.img_grap);
        mTextView1 = (TextView) view.findViewById(R.id.tv_1);
        mTextView2 = (TextView) view.findViewById(R.id.tv_2);
        mTextView3 = (TextView) view.findViewById(R.id.tv_3);
        mTextView4 = (TextView) view.findViewById(R.id.tv_4);
        mTextView6 = (TextView) view.findViewById(R.id.tv_6);
        mTextView7 = (TextView) view.findViewById(R.id.tv_7);

        mAutoWrapLineLayout = (LinearLayout) view.findViewById(R.id.auto_wrap_line_layout);
    }

    @Override
    public void bindView(Fragment f, BaseHouseListModel model) {
        StringBuilder mSb1 = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            mSb1.append(model.getSubEstateName());
        }
        // Building and room join the title only when the base flag isShowBuild is set; the
        // sub-estate name comes first if present.
        if (isShowBuild) {
            if (!TextUtils.isEmpty(model.getBuildingName())) {
                mSb1.append(model.getBuildingName());
            }
            if (!TextUtils.isEmpty(model.getRoom())) {
                mSb1.append(model.getRoom());
                mSb1.append("室");
            }
        }
        mTextView1.setText(mSb1.toString());

        mTextView2.setText(f.getString(R.string.house_list_rent_tv2, model.getSpaceArea(), model.getOrientationStr(), model.getRenovationStr()));
        mTextView3.setText(model.getHouseTypeStr());
        // An empty rent leaves the text blank instead of showing a bare 元/月 suffix.
        mTextView4.setText(TextUtils.isEmpty(model.getRentPrice()) ? "" : (subZeroAndDot(model.getRentPrice()) + " 元/月"));

        // 图片
        PicLoader.getInstance().loadRoundCornersImg(fragment, model.getFirstImageUrl(), mImageView, PixelUtil.dp2px(3), R.drawable.list_no_pic, R.drawable.list_no_pic);

        // 时间
        mTextView6.setText(f.getString(R.string.house_list_createtime, DateUtil.displayTime(model.getPublishHouseTime())));
        // Counts go through String.valueOf, so the format string receives text arguments.
        mTextView7.setText(f.getString(R.string.house_list_star_look_share, String.valueOf(model.getBrowseCount()), String.valueOf(model.getCollectionCount()), String.valueOf(model.getShareCount())));

        initItemClick(model);
    }

    /**
     * Protected so a subclass can replace the click behaviour; the listener captures the model of
     * the current bind.
     */
    protected void initItemClick(BaseHouseListModel model) {
        itemView.setOnClickListener(view -> {
            RentHouseListEvent.DetailEvent event = new RentHouseListEvent.DetailEvent(model);
            EventBus.getDefault().post(event);
        });
    }

}
