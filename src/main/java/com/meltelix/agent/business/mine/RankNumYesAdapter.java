/*
 * Binds a ranking list held in one response object into rows that show an avatar, a name, view
 * totals per content kind, a reward count and a rank badge. The owning fragment supplies the
 * inflater context and the image-loading scope. setData swaps the response and a type code without
 * notifying the RecyclerView, so the caller must refresh it afterwards. Each row's reward area
 * records an analytics click tagged from the type code current at click time, then toasts a
 * summary of that row's chat and phone counts.
 */
package com.meltelix.agent.business.mine;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.shop.RankNumResponse;
import com.meltelix.agent.model.mine.shop.ShopCountData;

import unnamed.AnalyticsParams;

public class RankNumYesAdapter extends RecyclerView.Adapter<RankNumYesAdapter.RankNumViewHolder> {
    private final Fragment fragment;
    /**
     * Must be set through setData before the RecyclerView asks for a count or binds a row, because
     * both read its data without a null check.
     */
    RankNumResponse mResponse;
    /**
     * Read only inside click handlers, so changing it through setData also changes the analytics
     * tag of rows already bound.
     */
    private int mType;

    public RankNumYesAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setData(RankNumResponse mResponse, int mType) {
        // The previous response's row list is emptied in place before the new response replaces
        // it.
        if (this.mResponse != null) {
            this.mResponse.data.agentAreaList.clear();
            this.mResponse = null;
        }
        this.mResponse = mResponse;
        this.mType = mType;
    }

    @NonNull
    @Override
    public RankNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take the parent's layout params;
        // getActivity needs the fragment to still be attached.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_mine_rank_list, parent, false);

        return new RankNumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankNumViewHolder holder, int position) {
        final ShopCountData data = mResponse.data.agentAreaList.get(position);
        // A null URL falls back to the default image directly; the same drawable is also passed to
        // the loader as its placeholder.
        if (data.headRoundImgURL != null) {
            PicLoader.getInstance().load(fragment, data.headRoundImgURL,
                    holder.headImage, R.drawable.default_image);
        } else {
            holder.headImage.setImageResource(R.drawable.default_image);
        }

        if (!TextUtils.isEmpty(data.name)) {
            holder.nameText.setText(data.name);
        } else {
            holder.nameText.setText("无昵称");
        }

        // A total of zero or less shows a fixed no-ranking text instead of a count.
        if (data.total_pv > 0) {
            holder.browseText.setText("总浏览数" + data.total_pv);
        } else {
            holder.browseText.setText("暂无排名");
        }

        holder.shopText.setText("店铺  " + data.shop_pv);
        holder.articleText.setText("文章  " + data.article_pv);
        holder.houseText.setText("房源  " + data.house_pv);

        // The reward area is hidden when the count is zero or less, so the click handler set below
        // can only fire for rows with a positive total.
        if (data.rewardTotalNum > 0) {
            holder.rewardLayout.setVisibility(View.VISIBLE);
            holder.rewardText.setText("" + data.rewardTotalNum);
        } else {
            holder.rewardLayout.setVisibility(View.GONE);
        }

        // Only ranks 1 and 2 get the highlighted badge; rank 3, 0 or any other value gets the dark
        // badge, and the number is shown unchanged either way.
        if (data.ranking == 1 || data.ranking == 2) {
            holder.rankText.setText("" + data.ranking);
            holder.rankText.setBackgroundResource(R.drawable.mine_head_rank);
        } else {
            holder.rankText.setText("" + data.ranking);
            holder.rankText.setBackgroundResource(R.drawable.mine_head_rank_black);
        }

        holder.rewardLayout.setOnClickListener(view -> {
            AnalyticsParams params = new AnalyticsParams();
            // Type codes 0, 1 and 2 map to tag values 1, 2 and 3; any other code sends the event
            // with no tag.
            switch (mType) {
                case 0:
                    params.put("quangguopaikenum", 1);
                    break;
                case 1:
                    params.put("quangguopaikenum", 2);
                    break;
                case 2:
                    params.put("quangguopaikenum", 3);
                    break;
                default:
                    break;
            }
            AnalyticsOps.addClickEvent(R.string.我的排行_已派客点击, params);

            // A toast appears only when one count is positive and the other is zero, or both are
            // positive, with the phone count first; with both zero nothing is shown.
            if (data.rewardChatNum > 0 && data.rewardPhoneNum == 0) {
                TT.showToast("他今日已获得微聊客户" + data.rewardChatNum + "个");
            } else if (data.rewardPhoneNum > 0 && data.rewardChatNum == 0) {
                TT.showToast("他今日已获得电话客户" + data.rewardPhoneNum + "个");
            } else if (data.rewardChatNum > 0 && data.rewardPhoneNum > 0) {
                TT.showToast("他今日已获得电话客户" + data.rewardPhoneNum + "个，  微聊客户" + data.rewardChatNum + "个");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards only a null list; a null response or null data still throws here.
        return mResponse.data.agentAreaList != null ? mResponse.data.agentAreaList.size() : 0;
    }

    /**
     * Looks up each row's views once, so binding does not search the item layout again.
     */
    class RankNumViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        public final CircleImageView headImage;
        public final TextView rankText;
        public final TextView nameText;
        public final TextView browseText;
        public final TextView shopText;
        public final TextView houseText;
        public final TextView articleText;
        public final TextView rewardText;
        public final RelativeLayout rewardLayout;
        public final RelativeLayout infoLayout;

        public RankNumViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            headImage = (CircleImageView) itemView.findViewById(R.id.mine_head_img);
            rankText = (TextView) itemView.findViewById(R.id.headRankTv);
            nameText = (TextView) itemView.findViewById(R.id.rankNameTv);
            browseText = (TextView) itemView.findViewById(R.id.sumBrowseTv);
            shopText = (TextView) itemView.findViewById(R.id.rankShopTv);
            houseText = (TextView) itemView.findViewById(R.id.rankHouseTv);
            articleText = (TextView) itemView.findViewById(R.id.rankActiceTv);
            rewardText = (TextView) itemView.findViewById(R.id.RewardTv);
            rewardLayout = (RelativeLayout) itemView.findViewById(R.id.rankRewardLayout);
            infoLayout = (RelativeLayout) itemView.findViewById(R.id.rank_info_list);
        }
    }
}
