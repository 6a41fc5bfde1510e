/*
 * Drives a RecyclerView of customer evaluations whose first row is a summary header and whose
 * other rows are single evaluations. Position 0 always gets view type 1 and a HeadViewHolder.
 * Every other position gets a BodyViewHolder bound from getDatas().get(position), so the data list
 * is expected to hold an extra empty entry at index 0, under the header row. The header reads the
 * shared mInfoData, which refreshHead replaces before asking only row 0 to rebind.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.mine.evaluation.AgentTagListModel;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationInfoData;
import com.meltelix.agent.model.mine.evaluation.CustomerEvaluationListData;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class UserEvaluationAdapter extends BottomRefreshRecyclerAdapter {
    public String notDataStr;
    private final Context mContext;
    /**
     * Starts as an empty info object so the header can be bound before any summary arrives. It
     * must stay non-null, because the score and total count are read from it before any null
     * check.
     */
    private CustomerEvaluationInfoData mInfoData;


    public UserEvaluationAdapter(Context context) {
        mInfoData = new CustomerEvaluationInfoData();
        this.mContext = context;
    }

    /**
     * Only the header row is rebound; the evaluation rows are left as they are.
     */
    public void refreshHead(CustomerEvaluationInfoData infoData) {
        this.mInfoData = infoData;
        notifyItemChanged(0);
    }

    /**
     * The star bar and the two count texts come from mInfoData, while the tag chips come from the
     * infoData argument. The only caller passes mInfoData for both.
     */
    private void setEvluateView(CustomerEvaluationInfoData infoData, HeadViewHolder viewHolder) {
        viewHolder.headStarSb.setStarMark((float) mInfoData.score);
        viewHolder.headStarSb.setClick(false);
        // Both chip layouts are emptied first, because a recycled or rebound header would
        // otherwise keep the previous chips and show them twice.
        viewHolder.mGoodEvluateLayout.removeAllViews();
        viewHolder.mBadEvluateLayout.removeAllViews();
        viewHolder.mAverageScoreNumberTv.setText(mInfoData.score + "");
        viewHolder.mUserEvaluationNumberTv.setText("用户评价 [ " + mInfoData.totalCount + " ]");
        // With no tags the whole tag area is hidden and the method stops, leaving both chip
        // layouts empty.
        if (infoData == null || infoData.agentTagList == null || infoData.agentTagList.size() <= 0) {
            viewHolder.goodEvluateRl.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.goodEvluateRl.setVisibility(View.VISIBLE);
        }

        // Tags with tagType 1 become chips in the good layout; a tag labelled X with count 3 shows
        // as "X [ 3 ]". A tag type other than 1 or 2 is shown nowhere.
        for (AgentTagListModel agentTagListModel : infoData.agentTagList) {
            if (agentTagListModel.tagType == 1) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundResource(R.drawable.shape_good_evluate_view);
                textView.setText(agentTagListModel.tagLabel + " [ " + agentTagListModel.tagCount + " ]");
                viewHolder.mGoodEvluateLayout.addView(textView);
            }
        }

        // A second pass over the same list fills the bad layout with tagType 2 tags in grey, so
        // each layout keeps the list's order for its own type.
        for (AgentTagListModel agentTagListModel : infoData.agentTagList) {
            if (agentTagListModel.tagType == 2) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.parseColor("#7c7c7c"));
                textView.setBackgroundResource(R.drawable.shape_bad_evluate_view);
                textView.setText(agentTagListModel.tagLabel + " [ " + agentTagListModel.tagCount + " ]");
                viewHolder.mBadEvluateLayout.addView(textView);
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is returned by getItemViewType only for position 0.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, null);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_evaluation, null);
            return new BodyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            // The list size minus one counts the real evaluations, since index 0 is the extra
            // empty entry. A list holding only that entry gives 0 and shows the empty notice
            // inside the header.
            if ((getDatas().size() - 1) < 1) {
                ((HeadViewHolder) holder).notDateTv.setVisibility(View.VISIBLE);
            } else {
                ((HeadViewHolder) holder).notDateTv.setVisibility(View.GONE);
            }

            setEvluateView(mInfoData, (HeadViewHolder) holder);

        } else if (holder instanceof BodyViewHolder) {
            // Position indexes the data list directly, which lines up because the empty entry
            // occupies index 0, the header's position.
            CustomerEvaluationListData data = (CustomerEvaluationListData) getDatas().get(position);
            ((BodyViewHolder) holder).userNameTv.setText(TextUtils.isEmpty(data.customerName) ? "" : data.customerName);
            ((BodyViewHolder) holder).starSb.setStarMark(data.score);
            ((BodyViewHolder) holder).starSb.setClick(false);
            ((BodyViewHolder) holder).timeTv.setText(data.createTime != null ? DateUtil.displayTime(data.createTime) : "");
            ((BodyViewHolder) holder).remarksTv.setText(TextUtils.isEmpty(data.content) ? "" : data.content);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Holds the header's views: average score, review count, star bar, the empty notice, and the
     * two tag chip layouts with their container.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        final TextView mAverageScoreNumberTv;
        final TextView mUserEvaluationNumberTv;
        final FlowLayout mGoodEvluateLayout;
        final FlowLayout mBadEvluateLayout;
        final TextView notDateTv;
        final StarBar headStarSb;
        final RelativeLayout goodEvluateRl;

        public HeadViewHolder(View itemView) {
            super(itemView);
            mAverageScoreNumberTv = (TextView) itemView.findViewById(R.id.average_score_number_tv);
            mUserEvaluationNumberTv = (TextView) itemView.findViewById(R.id.user_evaluation_number_tv);
            mGoodEvluateLayout = (FlowLayout) itemView.findViewById(R.id.goodEvluateLayout);
            mBadEvluateLayout = (FlowLayout) itemView.findViewById(R.id.badEvluateLayout);
            notDateTv = (TextView) itemView.findViewById(R.id.not_data_tv);
            headStarSb = (StarBar) itemView.findViewById(R.id.head_star_sb);
            goodEvluateRl = (RelativeLayout) itemView.findViewById(R.id.goodEvluateRl);

        }
    }

    /**
     * Holds the views of one evaluation row: customer name, star rating, time and text content.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        final TextView userNameTv;
        final StarBar starSb;
        final TextView remarksTv;
        final TextView timeTv;

        public BodyViewHolder(View itemView) {
            super(itemView);
            userNameTv = (TextView) itemView.findViewById(R.id.user_name_tv);
            starSb = (StarBar) itemView.findViewById(R.id.star_sb);
            remarksTv = (TextView) itemView.findViewById(R.id.remarks_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }
}
