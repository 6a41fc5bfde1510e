/*
 * Adapter for new-house listings in swipe-to-reveal rows. It fills each row from a
 * RecommendNewHouseListData and forwards row taps to a deleteItemListener. It also tracks which
 * row's sliding menu is open so that only one stays open. Each row's SlidingLayoutViewShop reports
 * opening and touches back through the IonSlidingButtonListener methods. onDownOrMove uses the
 * tracked menu to close another row's menu when a different row is touched.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.SmallTextView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.business.mine.shop.ExpandableTextView;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.RecommendNewHouseListData;
import com.meltelix.agent.widget.SlidingLayoutViewShop;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class ShopNewHouseAdapter extends BottomRefreshRecyclerAdapter<RecommendNewHouseListData, ShopNewHouseAdapter.ViewHolder> implements SlidingLayoutViewShop.IonSlidingButtonListener {
    private final Fragment fragment;

    /**
     * The row menu currently open, or null when none is. onMenuIsOpen sets it and closeMenu clears
     * it.
     */
    private SlidingLayoutViewShop mMenu = null;
    /**
     * Must be set through setDeleteItemListenerListener before any row is tapped, because the
     * click lambdas call it without a null check.
     */
    deleteItemListener deleteItemListenerListener;

    public ShopNewHouseAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root skips the root's layout_ attributes, and the content width is
        // set in code during bind instead.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_shop_new_house, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RecommendNewHouseListData data = getDatas().get(position);
        PicLoader.getInstance().load(fragment, data.imageUrl, holder.houseImg, R.drawable.list_no_pic);
        // Null or empty names become empty strings, because concatenating a null would print
        // "null".
        String estateName = "";
        String estateSubName = "";
        if (!TextUtils.isEmpty(data.estateName)) {
            estateName = data.estateName;
        }
        if (!TextUtils.isEmpty(data.estateSubName)) {
            estateSubName = data.estateSubName;
        }
        holder.communityNameTv.setText(estateName + estateSubName);
        String districtName = "";
        String townshipName = "";
        if (!TextUtils.isEmpty(data.districtName)) {
            districtName = data.districtName + " ";
        }
        if (!TextUtils.isEmpty(data.townName)) {
            townshipName = data.townName + " ";
        }
        // For areas that print as 80 and 120 with district A and town B, the line reads "80m² -
        // 120m² | A B ".
        String startSpace = data.startSpace + "m²" + " - ";
        String endSpace = data.endSpace + "m²" + " | ";
        holder.districtTv.setText(startSpace + endSpace + districtName + townshipName);
        // The second test adds nothing, so any unit price below 0.1, including zero and negatives,
        // shows the pending-price text. Otherwise the number string passes through subZeroAndDot
        // and gets the per-square-metre suffix.
        if (data.unitPrice < 0.1 || data.unitPrice < 0.01) {
            holder.spaceTv.setText("价格待定");
        } else {
            String spac = data.unitPrice + "";
            holder.spaceTv.setText(BaseHouseViewHodler.subZeroAndDot(spac) + "元/㎡");
        }
        // Same rule for the starting total price: below 0.1 shows pending, otherwise the trimmed
        // number is followed by the 万元起 suffix.
        if (data.startTotalPrice < 0.1 || data.startTotalPrice < 0.01) {
            holder.priceTv.setText("价格待定");
        } else {
            holder.priceTv.setText(BaseHouseViewHodler.subZeroAndDot(data.startTotalPrice + "") + "万元起");
        }
        holder.commissionLl.setVisibility(!TextUtils.isEmpty(data.commissionTotalDesc)?View.VISIBLE:View.GONE);
        holder.lineView1.setVisibility(!TextUtils.isEmpty(data.commissionTotalDesc)?View.VISIBLE:View.GONE);
        // For description D and commissionPlanNum 3 the text is "D(3个方案)". An empty description
        // blanks the text and hides the row.
        holder.commissionTextTv.setText(!TextUtils.isEmpty(data.commissionTotalDesc)?data.commissionTotalDesc+"("+data.commissionPlanNum+"个方案)":"");
        String seeTimes = "带看 " + data.seeTimes + "次" + "  ";
        String turnover = "成交" + data.turnover + "人";
        holder.withDealTv.setText(seeTimes + turnover);
        // topStatus 1 means pinned, so the label offers to unpin; otherwise it offers to pin.
        if (data.topStatus==1){
            holder.topTv.setText("取消置顶");
        }else{
            holder.topTv.setText("店铺置顶");
        }
        holder.recommendView.setVisibility(data.isRecommend==1 ? View.VISIBLE : View.GONE);
        holder.addNewView.setVisibility(data.isNew == 1 ? View.VISIBLE : View.GONE);
        // lineView1 is set again here and below, so its final visibility follows news and not the
        // commission description.
        if (!TextUtils.isEmpty(data.news)) {
            holder.dynamicRl.setVisibility(View.VISIBLE);
            holder.lineView1.setVisibility(View.VISIBLE);
            // Views are recycled, so the expand indicator is reset before the text is filled with
            // this item's stored collapse state.
            holder.expansionTv.setSelected(false);
            holder.expandable_text.setText(data.news, data.isCollapsed);
            // Replaces the listener left by any earlier item on this holder. Storing toggle in
            // data keeps the expand state when the row is rebound.
            holder.expandable_text.setListener(new ExpandableTextView.ExpandListener() {
                @Override
                public void onToggle(boolean toggle) {
                    if (toggle) {
                        holder.expansionTv.setSelected(false);
                    } else {
                        holder.expansionTv.setSelected(true);
                    }
                    data.setCollapsed(toggle);
                }
            });
        } else {
            holder.dynamicRl.setVisibility(View.GONE);
            holder.lineView1.setVisibility(View.GONE);
        }
        // Every row reports to this adapter, which keeps the single open-menu reference.
        holder.deleteSbv.setSlidingButtonListener(this);
        holder.newHouseInfoRl.getLayoutParams().width= GroupUtils.getScreenWidth(fragment.getActivity());
        // getAdapterPosition is read at tap time so the position stays current after inserts or
        // removals. It returns -1 for a detached row, and deleteItemListener drops negative
        // positions.
        holder.deleteSecondTv.setOnClickListener(view -> {
            deleteItemListenerListener.onDeleteClick(holder.getAdapterPosition(), data.subEstateId);
            // The menu closes after a delete so the recycled row does not come back open.
            holder.deleteSbv.closeMenu();
        });
        holder.reportedTv.setOnClickListener(view -> {
            deleteItemListenerListener.reportedClick(holder.getAdapterPosition());
        });
        holder.newHouseInfoRl.setOnClickListener(view ->
                deleteItemListenerListener.onItemClick(holder.getAdapterPosition(), data.subEstateId));
        holder.topTv.setOnClickListener(view -> deleteItemListenerListener.onTopClick(holder.getAdapterPosition(),data.subEstateId));
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingLayoutViewShop) view;
    }

    @Override
    public void onDownOrMove(SlidingLayoutViewShop slidingButtonView) {
        // Touching a row other than the open one closes the open menu; touching the open row
        // itself leaves it.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }


    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Requires an open menu, since mMenu is dereferenced; onDownOrMove checks menuIsOpen
        // first.
        mMenu.closeMenu();
        mMenu = null;
    }

    public void setDeleteItemListenerListener(deleteItemListener deleteItemListenerListener) {
        this.deleteItemListenerListener = deleteItemListenerListener;
    }

    /**
     * Each public on* method drops positions below zero and forwards valid ones to the matching
     * abstract ab* method that the caller implements.
     */
    public abstract static class deleteItemListener {
        public void onItemClick(int position, int subEstateId) {
            if (position >= 0) {
                abOnItemClick(position, subEstateId);
            }
        }

        public void onDeleteClick(int position, int subEstateId) {
            if (position >= 0) {
                abOnDeleteClick(position, subEstateId);
            }
        }

        public void onTopClick(int position,int subEstateId) {
            if (position >= 0) {
                abOnTopClick(position,subEstateId);
            }
        }

        public void reportedClick(int position) {
            if (position >= 0) {
                abReportedClick(position);
            }
        }

        public abstract void abOnTopClick(int position,int subEstateId);

        public abstract void abReportedClick(int position);

        public abstract void abOnDeleteClick(int position, int subEstateId);

        public abstract void abOnItemClick(int position, int subEstateId);
    }

    /**
     * Finds every row view once per inflated item so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView deleteSecondTv ;

        final SlidingLayoutViewShop deleteSbv;

        final ImageView houseImg;
        final TextView communityNameTv;
        final TextView districtTv;
        final TextView spaceTv;
        final TextView priceTv;
        final SmallTextView commissionStv;
        final LinearLayout commissionLl;
        final TextView commissionTextTv;
        final TextView dynamicTv;
        final TextView expansionTv;
        final TextView dynamicContentTv;
        final TextView withDealTv;
        final TextView reportedTv;
        final TextView topTv;
        final RelativeLayout dynamicRl;
        final View addNewView;
        final View recommendView;
        final RelativeLayout newHouseInfoRl;
        final ExpandableTextView expandable_text;
        final View lineView1;

        public ViewHolder(View view) {
            super(view);
            deleteSecondTv = (TextView) view.findViewById(R.id.tv_delete1);
            deleteSbv = (SlidingLayoutViewShop) view.findViewById(R.id.item_shop_house_new_rl);

            houseImg = (ImageView) view.findViewById(R.id.house_img);
            communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
            districtTv = (TextView) view.findViewById(R.id.district_tv);
            spaceTv = (TextView) view.findViewById(R.id.space_tv);
            priceTv = (TextView) view.findViewById(R.id.price_tv);
            commissionStv = (SmallTextView) view.findViewById(R.id.commission_stv);
            commissionLl = view.findViewById(R.id.commission_ll);
            commissionTextTv = (TextView) view.findViewById(R.id.commission_text_tv);
            dynamicTv = (TextView) view.findViewById(R.id.dynamic_tv);
            expansionTv = (TextView) view.findViewById(R.id.id_expand_textview);
            dynamicContentTv = (TextView) view.findViewById(R.id.dynamic_content_tv);
            withDealTv = (TextView) view.findViewById(R.id.with_deal_tv);
            reportedTv = (TextView) view.findViewById(R.id.reported_tv);
            topTv = (TextView) view.findViewById(R.id.tv_top);
            dynamicRl = (RelativeLayout) view.findViewById(R.id.dynamic_rl);
            addNewView = view.findViewById(R.id.img_new_add);
            recommendView = view.findViewById(R.id.img_recommend);
            newHouseInfoRl = view.findViewById(R.id.contentLayout);
            expandable_text = (ExpandableTextView) view.findViewById(R.id.expandable_text);
            lineView1 = view.findViewById(R.id.line_view_1);
        }
    }

}
