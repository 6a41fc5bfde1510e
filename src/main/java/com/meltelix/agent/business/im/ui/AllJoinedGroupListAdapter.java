/*
 * RecyclerView adapter for joined groups. It relies on the list held by the
 * BottomRefreshRecyclerAdapter base class, which getDatas returns. Each row shows the group name,
 * owner, IM group id, and two labels derived from the group type, and a row tap goes to the single
 * ItemClickListener set by the fragment.
 */
package com.meltelix.agent.business.im.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.model.im.JoinedGroupEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;

public class AllJoinedGroupListAdapter extends BottomRefreshRecyclerAdapter<JoinedGroupEntity,
        AllJoinedGroupListAdapter.GroupViewHolder> {

    private final Context mContext;

    /**
     * Receives the entity of the row that was tapped.
     */
    public interface ItemClickListener {
        void onClick(JoinedGroupEntity data);
    }

    private ItemClickListener itemClickListener;

    public AllJoinedGroupListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_joined_group_list,
                parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // Reads the row from the base class's list, so position must be within that list.
        JoinedGroupEntity data = getDatas().get(position);
        holder.nameText.setText(data.groupName);
        holder.ownerText.setText(data.ownerName);
        // The empty-string concatenation turns the id into text whatever its type.
        holder.groupIdText.setText(data.imGroupId +"");
        // Both labels come from groupType alone, through two different GroupUtils mappings.
        holder.typeText.setText(GroupUtils.getGroupType(data.groupType));
        holder.flagText.setText(GroupUtils.getGroupFlag(data.groupType));

        // A fresh listener is attached on every bind and captures this row's data, so a recycled
        // view always reports the row it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onClick(data);
            }
        });
    }


    class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView ownerText;
        final TextView groupIdText;
        final TextView typeText;
        final TextView flagText;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameTv);
            ownerText = itemView.findViewById(R.id.group_owner);
            groupIdText = itemView.findViewById(R.id.groupIDTv);
            typeText = itemView.findViewById(R.id.groupTypeTv);
            flagText = itemView.findViewById(R.id.groupType);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
