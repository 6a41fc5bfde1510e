/*
 * Binds BaseHouseListModel rows from the base adapter's data list to the item_agent_home_rent
 * layout. Each row shows a rounded thumbnail, the estate name, the type with the area, the unit
 * price and the total price. A tap reports the row's current position and the item count to the
 * ItemBtnClickListener. The tap is ignored if it comes as a fast double tap or if no callback is
 * set.
 */
package com.meltelix.agent.business.im.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * Second-hand listings on an agent's home page; a tapped row goes to the callback with its
 * position.
 */
public class AgentHomeSecondHouseAdapter extends BottomRefreshRecyclerAdapter<BaseHouseListModel, AgentHomeSecondHouseAdapter.ViewHolder> {

    /**
     * Used both for inflating and as the owner passed to PicLoader.
     */
    private final Fragment fragment;
    private ItemBtnClickListener collectionAdapterCallbackListener;

    public AgentHomeSecondHouseAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The callback is read at tap time, so setting it later also covers rows that are already
     * bound.
     */
    public void setcollectionAdapterCallback(ItemBtnClickListener collectionAdapterCallbackListener) {
        this.collectionAdapterCallbackListener = collectionAdapterCallbackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_agent_home_rent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BaseHouseListModel model = getDatas().get(position);
        // A null model returns early, so the recycled holder keeps whatever it showed before.
        if (model == null) {
            return;
        }
        // Uses a 3 dp corner radius; list_no_pic is passed for both fallback images.
        PicLoader.getInstance().loadRoundCornersImg(fragment, model.getFirstImageUrl(),
                holder.houseImg, PixelUtil.dp2px(3), R.drawable.list_no_pic, R.drawable.list_no_pic);
        holder.communityNameTv.setText(TextUtils.isEmpty(model.getSubEstateName()) ? "" : model.getSubEstateName());
        // A type of "3室" and an area of 89 give "3室 | 89m²"; an empty type gives just "89m²".
        String houseTypeStr = TextUtils.isEmpty(model.getHouseTypeStr()) ? "" : model.getHouseTypeStr() + " | ";
        holder.houseTypeTv.setText(houseTypeStr + model.getSpaceArea() + "m²");
        holder.houseInfoTv.setText(TextUtils.isEmpty(model.getUnitPrice()) ? "" : model.getUnitPrice());
        holder.totalPriceTv.setText(model.getSellPrice() + "万");
        holder.itemView.setOnClickListener(view -> {
            if (DoubleClickChecker.isFastDoubleClick() || collectionAdapterCallbackListener == null) {
                return;
            }
            // getAdapterPosition gives the row's place now, not at bind time. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            collectionAdapterCallbackListener.onItemClick(holder.getAdapterPosition(), getItemCount());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView houseImg;
        final TextView communityNameTv;
        final TextView houseTypeTv;
        final TextView houseInfoTv;
        final TextView totalPriceTv;

        public ViewHolder(View view) {
            super(view);
            houseImg = (ImageView) view.findViewById(R.id.house_img);
            communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
            houseTypeTv = (TextView) view.findViewById(R.id.houseTypeTv);
            houseInfoTv = (TextView) view.findViewById(R.id.houseInfoTv);
            totalPriceTv = (TextView) view.findViewById(R.id.total_price_tv);
        }
    }
}
