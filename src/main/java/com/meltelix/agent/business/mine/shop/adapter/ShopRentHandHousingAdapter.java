/*
 * Shows a shop's rental listings in a RecyclerView, one swipeable row per ShopRentHouseListData,
 * and forwards taps on a row and on its delete, top and refresh buttons to one
 * ItemBtnClickListener. onCreateViewHolder inflates a row and ViewHolder looks up its views once,
 * while onBindViewHolder fills them from the matching list item on every bind. The adapter is also
 * the swipe listener of each row not flagged isSpider. It remembers the single open row in mMenu
 * and closes it when a touch starts on another row. setcollectionAdapterCallback must be called
 * before any row can be tapped.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.mine.shop.ShopRentHouseListData;
import com.meltelix.agent.widget.SlidingLayoutView;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class ShopRentHandHousingAdapter extends BottomRefreshRecyclerAdapter<ShopRentHouseListData, ShopRentHandHousingAdapter.ViewHolder> implements
        SlidingLayoutView.IonSlidingButtonListener {
    /**
     * Receives every click from bound rows. The click lambdas call it directly, so it must be set
     * before rows are shown.
     */
    private ItemBtnClickListener collectionAdapterCallbackListener;
    /**
     * The row whose swipe menu is open, or null when none is. onMenuIsOpen sets it and closeMenu
     * clears it.
     */
    private SlidingLayoutView mMenu = null;
    private final Fragment fragment;

    public ShopRentHandHousingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ShopRentHandHousingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, so the fragment must be attached when rows are
        // created. attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_shop_rent_hand_housing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopRentHandHousingAdapter.ViewHolder holder, int position) {
        final ShopRentHouseListData data = getDatas().get(position);
        // Null entries return without touching the holder's views.
        if (data == null) {
            return;
        }
        PicLoader.getInstance().loadRoundCornersImg(fragment, data.firstImageUrl, holder.houseImg, PixelUtil.dp2px(3), R.drawable.list_no_pic, R
                .drawable.list_no_pic);
        holder.communityNameTv.setText(data.subEstateName);
        holder.house_info_tv.setText(getHouseInfoStr(data));
        // The result of TextViewUtil.replaceStr is followed by the per-month rent suffix.
        holder.totalPriceTv.setText(TextViewUtil.replaceStr(data.rentPrice) + "元/月");
        holder.houseTypeTv.setText(data.houseTypeStr + " ");
        // topStatus 1 gets the cancel-top label. Any other value gets the shop-top label.
        if (data.topStatus == 1) {
            holder.topTv.setText("取消置顶");
        } else {
            holder.topTv.setText("店铺置顶");
        }
        // Rows with isCollection 1 hide the refresh button. Both branches set visibility because
        // the holder may have been recycled from a row in the other state.
        if (data.isCollection == 1) {
            holder.updateTv.setVisibility(View.GONE);
        } else {
            holder.updateTv.setVisibility(View.VISIBLE);
        }

        // isSpider rows get a null sliding listener, so this adapter is not registered for their
        // swipes and they are never recorded in mMenu.
        if (data.isSpider == 1) {
            holder.deleteSbv.setSlidingButtonListener(null);
        } else {
            holder.deleteSbv.setSlidingButtonListener(this);
        }

        // Every bind sets the content area to the full screen width and stretches the delete, top
        // and refresh buttons to the row's height.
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

        // Each handler reads getAdapterPosition at click time rather than the bound position, so
        // the index stays right after items move. The current list size is passed along with it.
        holder.houseInfoRl.setOnClickListener(v -> {
            collectionAdapterCallbackListener.onItemClick(holder.getAdapterPosition(), getDatas().size());
        });
        holder.deleteTv.setOnClickListener(v -> {
            collectionAdapterCallbackListener.onDeleteClick(holder.getAdapterPosition(), getDatas().size());
            // The delete, top and refresh handlers close this row's menu after reporting the
            // click.
            holder.deleteSbv.closeMenu();
        });
        holder.topTv.setOnClickListener(v -> {
            collectionAdapterCallbackListener.onTopClick(holder.getAdapterPosition(), getDatas().size());
            holder.deleteSbv.closeMenu();
        });
        holder.updateTv.setOnClickListener(v -> {
            collectionAdapterCallbackListener.onUpdateClick(holder.getAdapterPosition(), getDatas().size());
            holder.deleteSbv.closeMenu();
        });
    }

    /**
     * Joins area, orientation and renovation with bars. For example, area 89, "South" and
     * "Furnished" give "89m² | South | Furnished".
     */
    private String getHouseInfoStr(ShopRentHouseListData data) {
        StringBuffer sb = new StringBuffer();
        sb.append(data.spaceArea).append("m² | ");
        sb.append(data.orientationStr).append(" | ");
        sb.append(data.renovationStr);
        return sb.toString();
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
     * Closes the recorded row and forgets it. mMenu must be non-null, which onDownOrMove ensures
     * by checking menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when a row is recorded as open.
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
     * Holds one row's views, found once when the row is inflated so that binds don't search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView deleteTv;
        final SlidingLayoutView deleteSbv;
        final TextView topTv;
        final TextView updateTv;
        final ImageView houseImg;
        final TextView communityNameTv;
        final TextView houseTypeTv;
        final TextView house_info_tv;
        final TextView totalPriceTv;
        final RelativeLayout houseInfoRl;
        final RelativeLayout shopHouseListSecondRl;
        final TextView topHouseTv;

        public ViewHolder(View view) {
            super(view);
            deleteTv = (TextView) view.findViewById(R.id.tv_delete1);
            // The swipe container is found under item_shop_house_second_rl, and the content area
            // that gets the screen width is found under contentLayout.
            deleteSbv = (SlidingLayoutView) view.findViewById(R.id.item_shop_house_second_rl);
            topTv = (TextView) view.findViewById(R.id.tv_top);
            updateTv = (TextView) view.findViewById(R.id.tv_refresh);
            houseImg = (ImageView) view.findViewById(R.id.house_img);
            communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
            houseTypeTv = (TextView) view.findViewById(R.id.house_type_tv);
            house_info_tv = (TextView) view.findViewById(R.id.house_info_tv);
            totalPriceTv = (TextView) view.findViewById(R.id.total_price_tv);
            houseInfoRl = (RelativeLayout) view.findViewById(R.id.house_info_rl);
            shopHouseListSecondRl = (RelativeLayout) view.findViewById(R.id.contentLayout);
            topHouseTv = (TextView) view.findViewById(R.id.top_house_tv);
        }
    }
}
