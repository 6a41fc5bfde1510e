/*
 * Lists a shop's for-sale listings in a RecyclerView as swipeable rows built from
 * ShopSaleHouseListData. Taps on a row and on its delete, top and refresh buttons go to an
 * ItemBtnClickListener. Each bind fills the title, type and area, prices and up to three tag
 * chips, and hides the tag strip and its gap when no chip is added. Rows not flagged isSpider
 * report swipes to the adapter, which remembers the single open row in mMenu and closes it once a
 * touch starts on another row. setcollectionAdapterCallback has to be called before rows are
 * tapped.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.common.utils.DecimalUtil;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListData;
import com.meltelix.agent.widget.SlidingLayoutView;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class ShopSecondHandHousingAdapter extends BottomRefreshRecyclerAdapter<ShopSaleHouseListData, ShopSecondHandHousingAdapter.ViewHolder>
        implements SlidingLayoutView.IonSlidingButtonListener {
    /**
     * Target of all row and button clicks. It must be set before rows are shown.
     */
    private ItemBtnClickListener collectionAdapterCallbackListener;
    /**
     * The currently open swipe row, or null. onMenuIsOpen sets it and closeMenu clears it.
     */
    private SlidingLayoutView mMenu = null;
    private final Fragment fragment;

    public ShopSecondHandHousingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ShopSecondHandHousingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the fragment's activity as the inflater context, so the fragment must be attached.
        // The parent is passed only for layout params.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_shop_second_hand_housing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSecondHandHousingAdapter.ViewHolder holder, int position) {
        final ShopSaleHouseListData data = getDatas().get(position);
        // A null entry returns without changing the holder's views.
        if (data == null) {
            return;
        }
        PicLoader.getInstance().loadRoundCornersImg(fragment, data.firstImageUrl, holder.houseImg, PixelUtil.dp2px(5), R.drawable.list_no_pic, R
                .drawable.list_no_pic);
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty estate name gives an empty title rather than the text "null".
        if (!TextUtils.isEmpty(data.subEstateName)) {
            stringBuilder.append(data.subEstateName);
        }
        holder.communityNameTv.setText(stringBuilder.toString());
        String houseTypeStr = "";
        // The house type, when present, is followed by a separator. For example, "3B2L" with area
        // 89.5 shows "3B2L | " plus the formatDouble2 result plus "m²". Without a type, only the
        // area shows.
        if (!TextUtils.isEmpty(data.houseTypeStr)) {
            houseTypeStr = data.houseTypeStr + " | ";
        }
        String areaStr = DecimalUtil.formatDouble2(data.spaceArea);
        holder.houseTypeTv.setText(houseTypeStr + areaStr + "m²");
        // sellPrice goes through Double.valueOf and formatDouble1, and then the ten-thousand unit
        // is appended.
        holder.totalPriceTv.setText(DecimalUtil.formatDouble1(Double.valueOf(data.sellPrice)) + "万");
        holder.unitPriceTv.setText(data.unitPrice);
        // The top-house badge shows only when isTopHouse equals 2. Any other value hides it.
        holder.topHouseTv.setVisibility(data.isTopHouse == 2 ? View.VISIBLE : View.GONE);

        // isCollection 1 hides the refresh button. Both states are set explicitly because holders
        // are reused.
        if (data.isCollection == 1) {
            holder.updateTv.setVisibility(View.GONE);
        } else {
            holder.updateTv.setVisibility(View.VISIBLE);
        }

        // A recycled holder still has the previous row's chips, so they are removed before new
        // ones are added.
        holder.autoWrapLineLayout.removeAllViews();
        if (!TextUtils.isEmpty(data.houseTag)) {
            // For example, "a,,b,c,d" splits into five entries and len becomes 3, but only "a" and
            // "b" become chips because the empty second entry is skipped. A tag string of only
            // commas splits into no entries, so the strip stays visible but empty.
            final String[] houseTagList = data.houseTag.split(",");
            holder.autoWrapLineLayout.setVisibility(View.VISIBLE);
            // show at most three tags
            final int len = houseTagList.length > 3 ? 3 : houseTagList.length;
            for (int i = 0; i < len; i++) {
                final String houseTag = houseTagList[i];
                if (!TextUtils.isEmpty(houseTag)) {
                    final TextView txtTagView = new TextView(fragment.getContext());
                    txtTagView.setText(houseTag);
                    // Chips are built in code: 10sp text, padding and margins in raw pixels, and a
                    // shared background drawable.
                    txtTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    txtTagView.setPadding(10, 3, 10, 3);
                    txtTagView.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(2, 1, 2, 0);
                    holder.autoWrapLineLayout.addView(txtTagView, layoutParams);
                }
            }
        } else {
            holder.autoWrapLineLayout.setVisibility(View.GONE);
        }
        // The gap follows the number of chips actually added, so it is also hidden when every tag
        // was empty.
        if (holder.autoWrapLineLayout.getChildCount() > 0) {
            holder.viewGap.setVisibility(View.VISIBLE);
        } else {
            holder.viewGap.setVisibility(View.GONE);
        }
        if (data.topStatus == 1) {
            holder.topTv.setText("取消置顶");
        } else {
            holder.topTv.setText("店铺置顶");
        }

        // isSpider rows get a null listener, so their swipes don't reach this adapter and can't
        // become mMenu.
        if (data.isSpider == 1) {
            holder.deleteSbv.setSlidingButtonListener(null);
        } else {
            holder.deleteSbv.setSlidingButtonListener(this);
        }

        // Every bind sets the content area to the screen width and stretches the three action
        // buttons to the row's height.
        ViewGroup.LayoutParams layoutParams = holder.shopHouseListSecondRl.getLayoutParams();
        layoutParams.width = GroupUtils.getScreenWidth(fragment.getActivity());
        ViewGroup.LayoutParams layoutParams1 = holder.deleteTv.getLayoutParams();
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.deleteTv.requestLayout();
        ViewGroup.LayoutParams layoutParams2 = holder.topTv.getLayoutParams();
        layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.topTv.requestLayout();
        ViewGroup.LayoutParams layoutParams3 = holder.updateTv.getLayoutParams();
        layoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.updateTv.requestLayout();


        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no adapter
        // position, and then the click is not reported. The position and list size are read at
        // click time.
        holder.houseInfoRl.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != -1) {
                collectionAdapterCallbackListener.onItemClick(holder.getAdapterPosition(), getDatas().size());
            }
        });
        holder.deleteTv.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != -1) {
                collectionAdapterCallbackListener.onDeleteClick(holder.getAdapterPosition(), getDatas().size());
            }
            // The menu closes whether or not the click was reported.
            holder.deleteSbv.closeMenu();
        });
        holder.topTv.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != -1) {
                collectionAdapterCallbackListener.onTopClick(holder.getAdapterPosition(), getDatas().size());
            }
            holder.deleteSbv.closeMenu();
        });
        holder.updateTv.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != -1) {
                collectionAdapterCallbackListener.onUpdateClick(holder.getAdapterPosition(), getDatas().size());
            }
            holder.deleteSbv.closeMenu();
        });
    }


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingLayoutView) view;
    }

    @Override
    public void onDownOrMove(SlidingLayoutView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Requires mMenu to be non-null. onDownOrMove checks menuIsOpen before calling it.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly while a row is recorded as open.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public void setcollectionAdapterCallback(ItemBtnClickListener collectionAdapterCallbackListener) {
        this.collectionAdapterCallbackListener = collectionAdapterCallbackListener;
    }

    /**
     * Caches the row's views at inflation, including the tag strip and the gap shown below it when
     * chips exist.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView deleteTv;
        final SlidingLayoutView deleteSbv;
        final TextView topTv;
        final TextView updateTv;
        final ImageView houseImg;
        final TextView communityNameTv;
        final TextView houseTypeTv;
        final TextView totalPriceTv;
        final TextView unitPriceTv;
        final LinearLayout autoWrapLineLayout;
        final RelativeLayout houseInfoRl;
        final RelativeLayout shopHouseListSecondRl;
        final TextView topHouseTv;
        final View viewGap;

        public ViewHolder(View view) {
            super(view);
            deleteTv = (TextView) view.findViewById(R.id.tv_delete1);
            deleteSbv = (SlidingLayoutView) view.findViewById(R.id.item_shop_house_second_rl);
            topTv = (TextView) view.findViewById(R.id.tv_top);
            updateTv = (TextView) view.findViewById(R.id.tv_refresh);
            houseImg = (ImageView) view.findViewById(R.id.house_img);
            communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
            houseTypeTv = (TextView) view.findViewById(R.id.house_type_tv);
            totalPriceTv = (TextView) view.findViewById(R.id.total_price_tv);
            unitPriceTv = (TextView) view.findViewById(R.id.unit_price_tv);
            autoWrapLineLayout = (LinearLayout) view.findViewById(R.id.auto_wrap_line_layout);
            houseInfoRl = (RelativeLayout) view.findViewById(R.id.house_info_rl);
            shopHouseListSecondRl = (RelativeLayout) view.findViewById(R.id.contentLayout);
            topHouseTv = (TextView) view.findViewById(R.id.top_house_tv);
            viewGap = view.findViewById(R.id.view_gap);
        }
    }
}
