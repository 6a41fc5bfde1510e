/*
 * Fills each row of a group member list from AgentModel items and lets each row slide open to show
 * a delete action. onBindViewHolder writes the name, the phone text from TextViewUtil.cutPhone,
 * the city, two badges and the avatar, and marks the keyword given to setKeyWord in red. It
 * reports taps on the head, the content and delete to the ItemCallBackListener as types 1, 2 and
 * 3. Each view holder registers the adapter as its row's sliding listener, and mMenu tracks the
 * one row whose menu is open, so a touch on another row closes it first. The delete action shows
 * only when the logged-in agent's id equals the owner id passed in.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.widget.SlidingLayoutView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class GroupMemberAdapter extends BottomRefreshRecyclerAdapter<AgentModel,GroupMemberAdapter.GroupMemberViewHolder> implements SlidingLayoutView.IonSlidingButtonListener {

    private final Fragment fragment;
    /**
     * 当前侧滑菜单对象
     */
    private SlidingLayoutView mMenu = null;
    String mOwnerId;
    ItemCallBackListener mListener;
    /**
     * Logged-in agent id converted to a String, so onBindViewHolder can compare it with mOwnerId
     * using equals.
     */
    String agentId;
    String mKeyword;
    public GroupMemberAdapter(Fragment fragment,String ownerId,ItemCallBackListener listener){
        this.fragment = fragment;
        // The listener, login id and owner id are stored only when the fragment is attached to an
        // activity; otherwise all three stay null.
        if(this.fragment.getActivity() != null){
            mListener = listener;
            agentId = LoginPreference.readLoginResponse(fragment.getActivity()).agentId+"";
            mOwnerId = ownerId;
        }
    }
    /**
     * Only rows bound after this call use the new keyword; the method does not redraw anything
     * itself.
     */
    public void setKeyWord(String keyWord){
        mKeyword = keyWord;
    }
    @NonNull
    @Override
    public GroupMemberAdapter.GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_group_member_list,parent,false);
        return new GroupMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, int position) {
        holder.contentLayout.getLayoutParams().width = GroupUtils.getScreenWidth(fragment.getActivity());
        AgentModel model = getDatas().get(position);
        String nameStr = model.name;
        String mobile = model.mobile;
        // If the name is empty, the cut phone text fills the name line too, so both lines show the
        // same text.
        if(TextUtils.isEmpty(nameStr)){
            nameStr = TextViewUtil.cutPhone(mobile);
        }
        holder.nameTv.setText(nameStr);
        holder.phoneNumberTv.setText(TextViewUtil.cutPhone(mobile));
        // The highlight is applied to the TextView after its text is set, and only for a non-empty
        // keyword; the phone line gets the same treatment below.
        if(!TextUtils.isEmpty(mKeyword)){
            TextViewUtil.setTextSpan(holder.nameTv, Color.RED,mKeyword);
        }
        if(!TextUtils.isEmpty(model.cityName)){
            holder.cityNameTv.setVisibility(View.VISIBLE);
            holder.cityNameTv.setText(model.cityName);
        }else{
            holder.cityNameTv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mKeyword)){
            TextViewUtil.setTextSpan(holder.phoneNumberTv, Color.RED,mKeyword);
        }
        // An agentType of 2 or more gets the gold VIP icon; 0 or 1 gets the gray one.
        if(model.agentType>1){
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_glod);
        }else{
            holder.vipView.setImageResource(R.drawable.icon_tag_vip_gray);
        }
        if(model.goodAgentStatus == 1){
            holder.goodAgentView.setVisibility(View.VISIBLE);
        }else{
            holder.goodAgentView.setVisibility(View.GONE);
        }
        // An empty URL sets the default image directly, which also clears a picture left by a
        // reused holder.
        if (!TextUtils.isEmpty(model.headRoundImgUrl)) {
            PicLoader.getInstance().load(fragment, model.headRoundImgUrl, holder.headImageView,
                    R.drawable.default_image);
        } else {
            holder.headImageView.setImageResource(R.drawable.default_image);
        }
        // Both ids are Strings here, so this is a text comparison; every other viewer gets the
        // delete text hidden.
        if (agentId.equals(mOwnerId)) {
            holder.deleteTv.setVisibility(View.VISIBLE);
        } else {
            holder.deleteTv.setVisibility(View.GONE);
        }
        // click types: 1 head image, 2 content, 3 delete
        holder.headImageView.setOnClickListener((View v) ->{mListener.Onclick(holder.getAdapterPosition(),1);});
        // The position is read with getAdapterPosition at tap time, not at bind time, so it
        // follows later inserts and removals; during a pending change it can be -1, which the
        // fragment's listener skips.
        holder.contentLayout.setOnClickListener((View v) ->{mListener.Onclick(holder.getAdapterPosition(),2);});
        // closeMenu runs before the callback, so the slid row closes and mMenu is cleared before
        // the delete is handled.
        holder.deleteTv.setOnClickListener((View v) ->{closeMenu();mListener.Onclick(holder.getAdapterPosition(),3);});
    }

    /**
     * Caches the row's child views. The row's root view must be a SlidingLayoutView, because the
     * constructor casts itemView to it and registers the adapter as its listener.
     */
    public class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        final ImageView vipView;
        final CircleImageView headImageView;
        final ImageView goodAgentView;
        final TextView nameTv;
        final TextView cityNameTv;
        final TextView deleteTv;
        final ViewGroup contentLayout;
        final TextView phoneNumberTv;
        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            vipView = (ImageView) itemView.findViewById(R.id.vipView);
            headImageView = (CircleImageView) itemView.findViewById(R.id.headImageView);
            goodAgentView = (ImageView) itemView.findViewById(R.id.goodAgentView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            cityNameTv = (TextView) itemView.findViewById(R.id.cityNameTv);
            deleteTv = (TextView) itemView.findViewById(R.id.tv_delete);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.layoutContent);
            phoneNumberTv = (TextView) itemView.findViewById(R.id.phoneNumberTv);
            ((SlidingLayoutView)itemView).setSlidingButtonListener(GroupMemberAdapter.this);
        }
    }
    /**
     * Called when a row finishes sliding open; that row becomes the single recorded open menu.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingLayoutView) view;
    }

    /**
     * A touch that starts on any row other than the open one closes the open row, so at most one
     * row stays open; touching the open row itself leaves it open.
     */
    @Override
    public void onDownOrMove(SlidingLayoutView slidingButtonView) {
        if (menuIsOpen()&&mMenu!=slidingButtonView) {
            closeMenu();
        }
    }

    /**
     * Slides the recorded row shut and forgets it, so menuIsOpen reports false afterwards.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null){
            return true;
        }else {
          Log.i("asd","mMenu\u03aanull");
        }
        return false;
    }
}
