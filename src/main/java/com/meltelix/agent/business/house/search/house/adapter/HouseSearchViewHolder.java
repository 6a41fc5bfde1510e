/*
 * Fills one row of the house search result list from a BaseHouseListModel and handles taps on that
 * row. initView looks up the row's child views once. bindView runs for each position and writes
 * the texts, the badges, the cover image and up to three tag chips, then installs a click
 * listener. A tap always goes first to the listener handed in by the adapter. When the select mode
 * is not 0, the tap also flips the model's taken flag between 0 and 1, swaps the row background
 * and posts an ItemClickEvent on the default EventBus.
 */
package com.meltelix.agent.business.house.search.house.adapter;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;


public class HouseSearchViewHolder extends BaseHouseViewHodler {

    TextView mNoUpTextView;
    TextView mTopTextView;
    TextView mGrapTextView;
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    TextView mTextView4;
    TextView mTextView5;
    TextView mTextView6;
    TextView mTextView7;
    TextView mTextViewWanShan;
    ImageView mImageView;
    LinearLayout mAutoWrapLineLayout;
    RelativeLayout contentLayout;

    /**
     * Captured when the holder is built, so it is whatever listener the adapter held at that
     * moment; a later change on the adapter does not reach existing holders.
     */
    final SearchHouseListAdapter.OnItemClickListener onItemClickListener;
    /**
     * Select mode fixed by the adapter: with 0 a tap only reaches onItemClickListener, with 1 the
     * row also shows a checked or unchecked background and a tap toggles it.
     */
    final int isSingleSelect;

    public HouseSearchViewHolder(View itemView, SearchHouseListAdapter.OnItemClickListener onItemClickListener, int isSingleSelect) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        this.isSingleSelect = isSingleSelect;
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
        contentLayout = (RelativeLayout) convertView.findViewById(R.id.item_second_choose);

    }

    @Override
    public void bindView(Fragment fragment, final BaseHouseListModel houseListModel) {
        // Estate and sub-estate names are joined with no separator, and a null or empty part is
        // skipped, so "A" and "B" give "AB" and a missing sub-estate gives just "A".
        StringBuilder strBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(houseListModel.getEstateName())) {
            strBuilder.append(houseListModel.getEstateName());
        }
        if (!TextUtils.isEmpty(houseListModel.getSubEstateName())) {
            strBuilder.append(houseListModel.getSubEstateName());
        }

        mTextView1.setText(strBuilder.toString());
        mTextView2.setText(fragment.getString(R.string.house_list_second_tv2, houseListModel.getHouseTypeStr(), houseListModel.getSpaceArea()));
        // The sell price goes through the inherited subZeroAndDot and then gets the "万" suffix
        // appended; the unit price is shown without a suffix.
        mTextView3.setText(subZeroAndDot(houseListModel.getSellPrice()) + "万");
        mTextView4.setText(subZeroAndDot(houseListModel.getUnitPrice()));
        mTextView6.setText(fragment.getString(R.string.house_list_createtime, DateUtil.displayTime(houseListModel.getPublishHouseTime())));
        // The three counts are turned into strings before being passed to the format resource.
        mTextView7.setText(fragment.getString(R.string.house_list_star_look_share, houseListModel.getBrowseCount() + "", houseListModel.getCollectionCount() + "", houseListModel.getShareCount() + ""));


        // The completeness hint is hidden on every row of this list.
        mTextViewWanShan.setVisibility(View.GONE);
        // Each badge is set both ways on every bind, because a recycled holder would otherwise
        // keep the previous row's badge; the top badge shows only for the value 2, the other two
        // only for 1.
        mTopTextView.setVisibility(houseListModel.getIsTopHouse() == 2 ? View.VISIBLE : View.GONE);
        mGrapTextView.setVisibility(houseListModel.getIsGrab() == 1 ? View.VISIBLE : View.GONE);
        mNoUpTextView.setVisibility(houseListModel.getMaintenance() == 1 ? View.VISIBLE : View.GONE);

        PicLoader.getInstance().load(fragment, houseListModel.getFirstImageUrl(), mImageView, R.drawable.list_no_pic);

        // Clearing first is required, since a recycled holder still holds the chips of the row it
        // showed before and new ones would pile up.
        mAutoWrapLineLayout.removeAllViews();
        //房源标签，最多展示3个
        if (!TextUtils.isEmpty(houseListModel.getHouseTag())) {
            String[] tagArray = houseListModel.getHouseTag().split(",");
            // The cap counts entries before empty ones are dropped, so "a,b,,c" yields count 3,
            // shows "a" and "b", and never reaches "c".
            int count = tagArray.length > 3 ? 3 : tagArray.length;
            for (int i = 0; i < count; i++) {
                String tagStr = tagArray[i];
                if (!TextUtils.isEmpty(tagStr)) {
                    // Chips are built in code: 10sp text, 7dp side and 2dp top and bottom padding,
                    // and 2dp margins on every side except the bottom, which is 0.
                    TextView tagTextView = new TextView(fragment.getActivity());
                    tagTextView.setText(tagStr);
                    tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tagTextView.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
                    tagTextView.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = PixelUtil.dp2px(2);
                    layoutParams.setMargins(margin, margin, margin, 0);
                    mAutoWrapLineLayout.addView(tagTextView, layoutParams);
                }
            }
        }
        //1已选中/0未选中
        if (houseListModel.getTakenMonekyCoin()==0&&isSingleSelect==1){
            // Background is touched only in mode 1 and only for flag values 0 or 1; in any other
            // case the view keeps whatever background it already has.
            contentLayout.setBackgroundResource(R.drawable.nine_select_nocheck);

        } else if (houseListModel.getTakenMonekyCoin()==1&&isSingleSelect==1){
            contentLayout.setBackgroundResource(R.drawable.nine_select_checked);
        }

        itemView.setOnClickListener(v -> {
            // Layout position is reported before any mode check, so the listener sees every tap,
            // including those in mode 0.
            onItemClickListener.onItemClick(getLayoutPosition(), v);
            if (isSingleSelect == 0) {
                return;
            }
            if (houseListModel.getTakenMonekyCoin() == 0) {
                // The flag is written into the model itself, so a later bindView of the same item
                // redraws it as checked.
                houseListModel.setTakenMonekyCoin(1);
                contentLayout.setBackgroundResource(R.drawable.nine_select_checked);
                // The event carries the adapter position, while the listener above was given the
                // layout position.
                HouseSelectListEvent.ItemClickEvent itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                // i is +1 on select and -1 on deselect, so a receiver can keep a running
                // count of selected rows.
                itemClickEvent.i = 1;
                EventBus.getDefault().post(itemClickEvent);

            } else {
                houseListModel.setTakenMonekyCoin(0);
                contentLayout.setBackgroundResource(R.drawable.nine_select_nocheck);
                HouseSelectListEvent.ItemClickEvent itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                itemClickEvent.i = -1;
                EventBus.getDefault().post(itemClickEvent);
            }
        });
    }

}
