/*
 * Represents one row of the communication list: it fills the row's views from a
 * CommunicationListItemEntity and opens a detail screen when the row is tapped. getView caches
 * lookups by id in a SparseArray, so binding a recycled row again skips findViewById. setUpView
 * sets text, visibility and the avatar on every path, using empty text, "0" or the default
 * drawable when data is missing, so a reused row does not keep those values from its previous
 * item. It also installs a click handler that, unless the tap is a fast double click, adds a
 * CommunicationDetailFragment carrying the item's communicationId to the activity's fragment
 * manager and logs a click event.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.MathUtil;
import com.meltelix.agent.model.communication.CommunicationListItemEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.CommunicationListUnreadListener;

public class CommunicationListViewHolder extends RecyclerView.ViewHolder {

  private final View mItemView;


  /**
   * Cache of child views keyed by view id, filled lazily by getView.
   */
  private final SparseArray<View> views;

  private final Fragment fragment;

  public CommunicationListViewHolder(Fragment fragment, View itemView) {
    super(itemView);
    mItemView = itemView;
    views = new SparseArray<>();
    this.fragment = fragment;
  }

  /**
   * A lookup that finds nothing stores null, so for a missing id the search repeats on every call
   * and the caller receives null.
   */
  public View getView(int id) {
    View view = views.get(id);
    if (view == null) {
      view = mItemView.findViewById(id);
      views.put(id, view);
    }
    return view;
  }

  public void setUpView(CommunicationListItemEntity item, int pos,
      CommunicationAdapter adapter) {
    ImageView headIv = (ImageView) getView(R.id.communication_head);
    TextView communicationTagTv = (TextView) getView(R.id.communication_tag);
    TextView communicationNameTv = (TextView) getView(R.id.communication_name);
    ImageView communicationNameFlag = (ImageView) getView(R.id.communication_name_flag);
    TextView OperateTimetext = (TextView) getView(R.id.communication_time);
    TextView reviewTv = (TextView) getView(R.id.communication_review_count);
    TextView leaveMessageCountTv = (TextView) getView(R.id.communication_leave_message_count);
    TextView contentTv = (TextView) getView(R.id.communication_content);

    // A null or empty avatar URL sets the default drawable directly. Either branch replaces the
    // image, so a recycled row never shows the previous avatar.
    if (!TextUtils.isEmpty(item.agentFavicon)) {
      PicLoader.getInstance()
          .load(fragment, item.agentFavicon, headIv, R.drawable.default_image);
    } else {
      headIv.setImageResource(R.drawable.default_image);
    }
    if (!TextUtils.isEmpty(item.agentName)) {
      communicationNameTv.setText(item.agentName);
    } else {
      communicationNameTv.setText("");
    }
    // Only the value 1 shows the badge, and any other value hides it.
    if (item.isGoodAgent == 1) {
      communicationNameFlag.setVisibility(View.VISIBLE);
    } else {
      communicationNameFlag.setVisibility(View.GONE);
    }
    // Only types 1 and 2 set the tag's background and text color. For any other type, both stay as
    // the view last had them.
    if (item.type == 1) {
      communicationTagTv.setBackgroundResource(R.drawable.shape_ask_for_house_bg);
      communicationTagTv.setTextColor(
          itemView.getContext().getResources().getColor(R.color.color_fc4c5a));
    } else if (item.type == 2) {
      communicationTagTv.setBackgroundResource(R.drawable.shape_ask_for_customer_bg);
      communicationTagTv.setTextColor(
          itemView.getContext().getResources().getColor(R.color.color_6192d2));
    }
    if (!TextUtils.isEmpty(item.typeStr)) {
      communicationTagTv.setText(item.typeStr);
    } else {
      communicationTagTv.setText("");
    }
    if (!TextUtils.isEmpty(item.publishTimeStr)) {
      OperateTimetext.setText(item.publishTimeStr);
    } else {
      OperateTimetext.setText("");
    }
    // A non-zero count is formatted by MathUtil.getMathStr before it goes into the string
    // resource. Zero goes in as the literal "0". Negative values take the getMathStr path.
    if (item.commentNum != 0) {
      leaveMessageCountTv.setText(itemView.getContext()
          .getString(R.string.leave_message_count, MathUtil.getMathStr(item.commentNum)));
    } else {
      leaveMessageCountTv.setText(itemView.getContext()
          .getString(R.string.leave_message_count, "0"));
    }
    if (item.browseNum != 0) {
      reviewTv.setText(itemView.getContext()
          .getString(R.string.review_message_count, MathUtil.getMathStr(item.browseNum)));
    } else {
      reviewTv.setText(itemView.getContext()
          .getString(R.string.review_message_count, "0"));
    }
    if (!TextUtils.isEmpty(item.title)) {
      contentTv.setText(item.title);
    } else {
      contentTv.setText("");
    }
    // The listener is replaced on each bind and captures this item, so a tap opens the item
    // currently shown in the row. Taps that DoubleClickChecker judges too fast are dropped before
    // anything opens or is logged.
    itemView.setOnClickListener(v -> {
      if (DoubleClickChecker.isFastDoubleClick()) {
        return;
      }
      showCommunicationDetail(item);
      AnalyticsOps.addClickEvent(R.string.交流列表页_点击交流信息行);
    });
  }

  private void showCommunicationDetail(CommunicationListItemEntity communication) {
    // The detail fragment receives a listener built from this holder through setSelectListener.
    CommunicationListUnreadListener selectListener = new CommunicationListUnreadListener(this);
    CommunicationDetailFragment communicationDetailFragment = GeneratedClassUtil
        .getInstance(CommunicationDetailFragment.class);
    Bundle bundle = new Bundle();
    // The detail screen receives only the id, under the argument key "communicationId", not the
    // whole entity.
    bundle.putInt("communicationId", communication.communicationId);
    communicationDetailFragment.setArguments(bundle);
    communicationDetailFragment.setSelectListener(selectListener);
    // The item view's context is cast to LFActivity, so this row must be shown inside an
    // LFActivity or the cast throws ClassCastException.
    LFFragmentManager.addFragment(((LFActivity) mItemView.getContext()).getSupportFragmentManager(),
        communicationDetailFragment);
  }
}
