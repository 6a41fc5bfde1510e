/*
 * Binds one second-hand house row in a house list: initView looks up the row's child views once,
 * and bindView refills them from a BaseHouseListModel each time the holder is reused for another
 * item. bindView writes the title, layout and area line, prices, publish time, counters, three
 * status badges, a rounded cover image and up to three tag chips, then installs the row's click
 * handler. A click posts a SecondHouseListEvent.DetailEvent on the default EventBus rather than
 * navigating, so subscribers to that event decide what follows. isShowBuild and subZeroAndDot come
 * from BaseHouseViewHodler.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.SecondHouseListEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;


public class SecondHouseHodler extends BaseHouseViewHodler {
    TextView mGrapTextView;
    TextView mTopTextView;
    TextView mNoUpTextView;
    ImageView mImageView;
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    TextView mTextViewWanShan;

    TextView mTextView4;
    TextView mTextView5;
    TextView mTextView6;
    TextView mTextView7;
    LinearLayout mAutoWrapLineLayout;

    public SecondHouseHodler(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View convertView) {
        mImageView = (ImageView) convertView.findViewById(R.id.img);
        mTextView1 = (TextView) convertView.findViewById(R.id.tv_1);
        mTextView2 = (TextView) convertView.findViewById(R.id.tv_2);
        mTextView3 = (TextView) convertView.findViewById(R.id.tv_3);
        mTextView4 = (TextView) convertView.findViewById(R.id.tv_4);
        mTextView6 = (TextView) convertView.findViewById(R.id.tv_6);
        mTextView7 = (TextView) convertView.findViewById(R.id.tv_7);
        mAutoWrapLineLayout = (LinearLayout) convertView.findViewById(R.id.auto_wrap_line_layout);
        mTextViewWanShan = (TextView) convertView.findViewById(R.id.tv_wanshan);
        mGrapTextView = (TextView) convertView.findViewById(R.id.img_grap);
        mTopTextView = (TextView) convertView.findViewById(R.id.img_top);
        mNoUpTextView = (TextView) convertView.findViewById(R.id.img_no_up);
    }

    @Override
    public void bindView(Fragment fragment, final BaseHouseListModel data) {
        // A detached fragment has no context and fragment.getString below would throw, so binding
        // is skipped and the row keeps whatever it showed last.
        if (fragment.getContext() == null) {
            return;
        }
        // Title parts are joined with no separator: with isShowBuild on, sub-estate "A", building
        // "3" and room "101" give "A3101室". Empty parts are left out.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getSubEstateName())) {
            sb.append(data.getSubEstateName());
        }
        if (isShowBuild) {
            if (!TextUtils.isEmpty(data.getBuildingName())) {
                sb.append(data.getBuildingName());
            }
            if (!TextUtils.isEmpty(data.getRoom())) {
                sb.append(data.getRoom()).append("室");
            }
        }
        mTextView1.setText(sb.toString());
        mTextView2.setText(fragment.getString(R.string.house_list_second_tv2, data.getHouseTypeStr(), data.getSpaceArea()));
        //xxx万
        mTextView3.setText(subZeroAndDot(data.getSellPrice()) + "万");
        mTextView4.setText(subZeroAndDot(data.getUnitPrice()));
        mTextView6.setText(fragment.getString(R.string.house_list_createtime, DateUtil.displayTime(data.getPublishHouseTime())));
        mTextView7.setText(fragment.getString(R.string.house_list_star_look_share, String.valueOf(data
                .getBrowseCount()), String.valueOf(data.getCollectionCount()), String.valueOf(data.getShareCount())));
        mTextViewWanShan.setVisibility(View.GONE);
        // The badges are set independently: a row with maintenance 1 gets the no-up badge and
        // never the top badge, which needs isTopHouse 2 and maintenance 0.
        mTopTextView.setVisibility(data.getIsTopHouse() == 2 && data.getMaintenance() == 0 ? View.VISIBLE : View.GONE);
        mGrapTextView.setVisibility(data.getIsGrab() == 1 ? View.VISIBLE : View.GONE);
        mNoUpTextView.setVisibility(data.getMaintenance() == 1 ? View.VISIBLE : View.GONE);
        // Corners are rounded by 3dp converted to pixels, and list_no_pic is both the placeholder
        // and the failure image.
        PicLoader.getInstance().loadRoundCornersImg(fragment, data.getFirstImageUrl(), mImageView, PixelUtil.dp2px(3), R.drawable
                .list_no_pic, R.drawable.list_no_pic);

        //填充标签
        mAutoWrapLineLayout.removeAllViews();
        // The chip container was just cleared because the holder is reused, so chips from the
        // previous item would otherwise remain; only the first three comma-separated entries are
        // examined.
        if (!TextUtils.isEmpty(data.getHouseTag())) {
            String[] tags = data.getHouseTag().split(",");
            // Empty entries count toward the three but make no chip: "a,,b,c" shows "a" and "b"
            // and never reaches "c".
            for (int i = 0; i < (tags.length > 3 ? 3 : tags.length); i++) {
                String tag = tags[i];
                if (!TextUtils.isEmpty(tag)) {
                    TextView textView = new TextView(fragment.getActivity());
                    textView.setText(tag);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    // Each chip is a plain TextView with 10sp text and 7dp by 2dp padding; its
                    // layout params add 2dp margins on the left, top and right.
                    textView.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
                    textView.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                            .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int padding = PixelUtil.dp2px(2);
                    layoutParams.setMargins(padding, padding, padding, 0);
                    mAutoWrapLineLayout.addView(textView, layoutParams);
                }
            }
            mAutoWrapLineLayout.setVisibility(View.VISIBLE);
        } else {
            mAutoWrapLineLayout.setVisibility(View.GONE);
        }

        // The listener is reinstalled on every bind so it captures the model now shown in this
        // row.
        initItemClick(data);
    }

    /**
     * The position is read with getAdapterPosition at click time, not at bind time. topPart is set
     * only for positions 0 to 2 and only when isTopHouse is 1, not the 2 that shows the top badge.
     */
    protected void initItemClick(final BaseHouseListModel data) {
        itemView.setOnClickListener(v -> {
            SecondHouseListEvent.DetailEvent detailEvent = new SecondHouseListEvent.DetailEvent(data);
            detailEvent.setPosition(getAdapterPosition());
            if (detailEvent.getPosition() < 3 && data.getIsTopHouse() == 1) {
                detailEvent.setTopPart(true);
            }
            EventBus.getDefault().post(detailEvent);
        });
    }
}
