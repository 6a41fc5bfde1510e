/*
 * Shows a customer's history entries from the list that BottomRefreshRecyclerAdapter holds. Each
 * row gets an avatar, a title and subtitle chosen by footType, a detail line built from town, room
 * count, area and price, and a date. Rows hide the pieces that have no data. The fragment passed
 * in supplies the activity for inflating rows and is passed to PicLoader with each image URL.
 */
package com.meltelix.agent.business.passenger;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.passenger.CustomerHistoryEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class CustomerAllHistoryAdapter extends BottomRefreshRecyclerAdapter<CustomerHistoryEntity,
        CustomerAllHistoryAdapter.HistoryViewHolder> {

    public final Fragment fragment;

    public CustomerAllHistoryAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(fragment.getActivity()).inflate(
                R.layout.item_passenger_history_layout,
                null
        );
        return new HistoryViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        CustomerHistoryEntity mHistory = getDatas().get(position);
        // extraView is hidden on every bind and is never made visible in this adapter.
        holder.extraView.setVisibility(View.GONE);

        // Without a head image URL the avatar is hidden, but a footType 1 row sets the icon and
        // shows it again in the switch below.
        if (!TextUtils.isEmpty(mHistory.getHeadImgUrl())) {
            // A null footType loads the remote image. Type 1 always shows the app icon instead of
            // the remote image.
            if (mHistory.getFootType() == null || mHistory.getFootType().intValue() != 1) {
                PicLoader.getInstance().load(fragment, mHistory.getHeadImgUrl(), holder
                        .avatarImage);
            } else {
                holder.avatarImage
                        .setImageResource(R.drawable.wukongicon);
            }
            holder.avatarImage.setVisibility(View.VISIBLE);
        } else {
            holder.avatarImage.setVisibility(View.GONE);
        }
        // Only types 1 and 2 add text to the title; a null or other type leaves the title empty
        // and does not set the subtitle here.
        String titleStr = "";
        if (mHistory.getFootType() != null) {
            // The switch unboxes the Integer, which the null check above permits.
            switch (mHistory.getFootType()) {
                case 1:
                    titleStr += "TA注册了";
                    // Default subtitle for registrations, replaced by the note when one is
                    // present.
                    holder.subtitleText.setText("悟空找房");
                    if (!TextUtils.isEmpty(mHistory.getNote())) {
                        holder.subtitleText.setText(mHistory.getNote());
                    }
                    holder.avatarImage.setVisibility(View.VISIBLE);
                    holder.avatarImage
                            .setImageResource(R.drawable.wukongicon);
                    break;
                case 2:
                    titleStr += "TA浏览了";
                    if (!TextUtils.isEmpty(mHistory.getHouseAddress())) {
                        holder.subtitleText.setText(mHistory.getHouseAddress());
                    }
                    break;
            }
        }

        holder.titleText.setText(titleStr);
        // Parts are joined with single spaces. For example, a type 2 entry with town "A", room
        // count 3, area "90" and price "200" gives "A 3室 90 200". An empty town makes the line
        // start with a space.
        String extra = "";
        if (!TextUtils.isEmpty(mHistory.getTown())) {
            extra += mHistory.getTown();
        }
        if (mHistory.getRoomNum() != null) {
            extra += (" " + mHistory.getRoomNum() + "室");
        }
        // Types 1 and 3 leave the area out. A null footType is checked before footType is unboxed.
        if (!TextUtils.isEmpty(mHistory.getArea()) && (mHistory.getFootType() == null
                || mHistory.getFootType().intValue
                () != 3 && mHistory.getFootType().intValue() != 1)) {
            extra += " " + mHistory.getArea();
        }
        if (!TextUtils.isEmpty(mHistory.getPrice())) {
            extra += " " + mHistory.getPrice();
        }
        // Hidden when none of the four parts added anything.
        if (!TextUtils.isEmpty(extra)) {
            holder.requireLabel.setText(extra);
            holder.requireLabel.setVisibility(View.VISIBLE);
        } else {
            holder.requireLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mHistory.getFootCreateTime())) {
            holder.dateText.setText(mHistory.getFootCreateTime());
            holder.dateText.setVisibility(View.VISIBLE);
        } else {
            holder.dateText.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the six row views by id once per inflated row, so each bind reuses them.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView avatarImage;
        public final TextView titleText;
        public final TextView requireLabel;
        public final TextView dateText;
        public final TextView subtitleText;
        public final TextView extraView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.history_img);
            titleText = (TextView) itemView.findViewById(R.id.item_hisory_title);
            requireLabel = (TextView) itemView.findViewById(R.id.require_label);
            dateText = (TextView) itemView.findViewById(R.id.item_hisory_date);
            subtitleText = (TextView) itemView.findViewById(R.id.item_sub_hisory_title);
            extraView = (TextView) itemView.findViewById(R.id.textView2);
        }
    }
}
