/*
 * Fills rows of a group member work-data list from GroupMemberWorkDataModel items: the name, the
 * avatar, and four counts from houseNumber, customerNumber, followCustomerNumber and
 * followHouseNumber. Each count passes through getNumber, so zero shows as a dash. Taps on the
 * head and on the whole row go to the ItemCallBackListener as types 1 and 2, using the position at
 * tap time. The constructor stores its values the same way GroupMemberAdapter does, and only when
 * the fragment is attached.
 */
package com.meltelix.agent.business.im.groupinfo;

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
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.im.GroupInfo.GroupMemberWorkDataModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class GroupMemberWorkDataAdapter extends BottomRefreshRecyclerAdapter<GroupMemberWorkDataModel,GroupMemberWorkDataAdapter.GroupMemberWorkDataViewHolder> {

    private final Fragment mFragment;
    String mOwnerId;
    ItemCallBackListener mListener;
    String agentId;
    String mKeyword;
    public GroupMemberWorkDataAdapter(Fragment fragment,String ownerId,ItemCallBackListener listener){
        this.mFragment = fragment;
        // The listener, owner id and login id are set only when the fragment has an activity;
        // otherwise they stay null.
        if(this.mFragment.getActivity() != null){
            mListener = listener;
            agentId = LoginPreference.readLoginResponse(mFragment.getActivity()).agentId+"";
            mOwnerId = ownerId;
        }
    }
    public void setKeyWord(String keyWord){
        mKeyword = keyWord;
    }
    @NonNull
    @Override
    public GroupMemberWorkDataAdapter.GroupMemberWorkDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, so rows can only be created while the fragment
        // is attached.
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_group_member_work_data_list,parent,false);
        return new GroupMemberWorkDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberWorkDataViewHolder holder, int position) {
        GroupMemberWorkDataModel model = getDatas().get(position);
        String nameStr = model.name;
        holder.nameTv.setText(nameStr);
        // Each count shows as a number only when it is positive; see getNumber.
        holder.newHouseTv.setText(getNumber(model.houseNumber));
        holder.newCustomerTv.setText(getNumber(model.customerNumber));
        holder.takeCustomerTv.setText(getNumber(model.followCustomerNumber));
        holder.takeHouseTv.setText(getNumber(model.followHouseNumber));
        // An empty URL sets the default image, which also replaces a picture left in a reused
        // holder.
        if (!TextUtils.isEmpty(model.headRoundImgUrl)) {
            PicLoader.getInstance().load(mFragment, model.headRoundImgUrl, holder.headImageView,
                    R.drawable.default_image);
        } else {
            holder.headImageView.setImageResource(R.drawable.default_image);
        }
        // click types: 1 head image, 2 whole item
        holder.headImageView.setOnClickListener((View v) ->{mListener.Onclick(holder.getAdapterPosition(),1);});
        // The listener is on the whole row. The avatar has its own click listener, so a tap on the
        // avatar reports type 1, not 2.
        holder.itemView.setOnClickListener((View v) ->{mListener.Onclick(holder.getAdapterPosition(),2);});
    }

    /**
     * Examples: 12 gives "12", while 0 or -3 gives "--".
     */
    private String getNumber(int number){
        return number>0?number+"":"--";
    }

    /**
     * Looks up the row's views once per holder; unlike the member list, this row does no sliding.
     */
    public class GroupMemberWorkDataViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView headImageView;
        final TextView nameTv;
        final TextView newHouseTv;
        final TextView newCustomerTv;
        final ViewGroup contentLayout;
        final TextView takeCustomerTv;
        final TextView takeHouseTv;

        public GroupMemberWorkDataViewHolder(View itemView) {
            super(itemView);
            headImageView = (CircleImageView) itemView.findViewById(R.id.headImageView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            newHouseTv = (TextView) itemView.findViewById(R.id.新增房源数);
            newCustomerTv = (TextView) itemView.findViewById(R.id.新增私客数);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.layoutContent);
            takeCustomerTv = (TextView) itemView.findViewById(R.id.带客数);
            takeHouseTv = (TextView) itemView.findViewById(R.id.带盘数);
        }
    }
}
