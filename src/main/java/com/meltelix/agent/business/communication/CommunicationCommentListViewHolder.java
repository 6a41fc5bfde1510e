/*
 * Fills one comment row by looking up its name, time, content and avatar views, showing the
 * commenter's avatar or a default image, and setting the texts from the comment. Tapping the
 * avatar reports the row's current adapter position, with a second argument of 0, to the listener
 * supplied by the adapter.
 */
package com.meltelix.agent.business.communication;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.ItemCallBackListener;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListEntity;

public class CommunicationCommentListViewHolder extends RecyclerView.ViewHolder {
    private final View mItemView;
    final ItemCallBackListener mClickListener;
    private final Fragment fragment;

    public CommunicationCommentListViewHolder(Fragment fragment, View itemView, ItemCallBackListener mClickListener) {
        super(itemView);
        this.mClickListener = mClickListener;
        this.mItemView = itemView;
        this.fragment = fragment;
    }

    public void setUpView(CommunicationDetailCommentListEntity model) {
        TextView communication_name = mItemView.findViewById(R.id.communication_name);
        TextView communication_time = mItemView.findViewById(R.id.communication_time);
        TextView communication_content = mItemView.findViewById(R.id.communication_content);
        CircleImageView comment_head = mItemView.findViewById(R.id.comment_head);
        // A null model returns before anything is set, so a recycled row keeps whatever the
        // previous binding showed.
        if (model == null) return;
        // A null or empty avatar address skips loading and sets the default image directly;
        // otherwise the loader gets the same default drawable.
        if (!TextUtils.isEmpty(model.userFavicon)) {
            PicLoader.getInstance().load(fragment, model.userFavicon, comment_head, R.drawable.default_image);
        } else {
            comment_head.setImageResource(R.drawable.default_image);
        }
        communication_name.setText(model.userName);
        communication_time.setText(model.createTimeStr);
        communication_content.setText(model.comment);

        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows move; during removal it can be RecyclerView.NO_POSITION (-1). Each bind replaces
        // the previous listener.
        comment_head.setOnClickListener(v->mClickListener.Onclick(getAdapterPosition(), 0));
    }

}
