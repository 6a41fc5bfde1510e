/*
 * Binds the detail fragment's views into its fields and wires its click and text-change callbacks,
 * as a Butter Knife Unbinder. The constructor looks up each required view in the source view by id
 * and assigns it to a field of the target fragment. Views that also get a listener are fetched
 * once with findRequiredView, then cast, and are kept in handle fields. unbind nulls the target's
 * fields, then detaches every listener through those handles. The binding is single-use: target is
 * non-null from construction until the first unbind.
 */
package com.meltelix.agent.business.communication;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.CommentTextWatcher;
import unnamed.CommunicationDetailChatListener;
import unnamed.CommunicationDetailDeleteListener;
import unnamed.CommunicationDetailHeadClickListener;
import unnamed.CommunicationDetailShareListener;
import unnamed.SendButtonClickListener;

public class CommunicationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private CommunicationDetailFragment target;

  /**
   * Each handle holds a view that received a listener, so unbind can detach it after the target's
   * fields have been nulled. For headLayout, the handle is the only reference.
   */
  private View sendBtnHandle;
  private View editTextWatchHandle;
  /**
   * The exact watcher instance is kept because removeTextChangedListener can only take off a
   * watcher it is handed back.
   */
  private TextWatcher editTextWatcher;
  private View chatHandle;
  private View deleteHandle;
  private View shareHandle;
  private View headHandle;

  @UiThread
  public CommunicationDetailFragment_ViewBinding(CommunicationDetailFragment target, View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'mHeadImg'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'mNameTv'", TextView.class);
    // Reused for every view that carries both a field and a callback, and for headLayout, which
    // carries only a callback.
    View view;
    // Butter Knife throws if the id is missing from source, and its message quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'clickSendBtn'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", TextView.class);
    sendBtnHandle = view;
    view.setOnClickListener(new SendButtonClickListener(this, target));
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.commentCountTv, "field 'commentCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edittextView, "field 'edittextView' and method 'OnTextChange'");
    target.edittextView = Utils.castView(view, R.id.edittextView, "field 'edittextView'", EditText.class);
    editTextWatchHandle = view;
    // The watcher is created with this binding and the fragment, then added to the EditText the
    // field was just cast from.
    editTextWatcher = new CommentTextWatcher(this, target);
    ((TextView)view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.chat_tv, "field 'chatTv' and method 'chat'");
      target.chatTv = Utils.castView(view, R.id.chat_tv, "field 'chatTv'", TextView.class);
      chatHandle = view;
      view.setOnClickListener(new CommunicationDetailChatListener(this, target));
    view = Utils.findRequiredView(source, R.id.deleteCommunicationTv, "field 'deleteCommunicationTv' and method 'OnDelete'");
    target.deleteCommunicationTv = Utils.castView(view, R.id.deleteCommunicationTv, "field 'deleteCommunicationTv'", TextView.class);
    deleteHandle = view;
    view.setOnClickListener(new CommunicationDetailDeleteListener(this, target));
    target.qiuTypeTv = Utils.findRequiredViewAsType(source, R.id.qiuTypeTv, "field 'qiuTypeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.qiuContentTv, "field 'mContentTv'", TextView.class);
    target.物业类型_tv = Utils.findRequiredViewAsType(source, R.id.物业类型, "field '物业类型_tv'", TextView.class);
    target.意向板块_tv = Utils.findRequiredViewAsType(source, R.id.意向板块, "field '意向板块_tv'", TextView.class);
    target.价格_tv = Utils.findRequiredViewAsType(source, R.id.价格, "field '价格_tv'", TextView.class);
    target.户型_tv = Utils.findRequiredViewAsType(source, R.id.户型, "field '户型_tv'", TextView.class);
    target.面积_tv = Utils.findRequiredViewAsType(source, R.id.面积, "field '面积_tv'", TextView.class);
    target.goodAgentView = Utils.findRequiredViewAsType(source, R.id.goodAgentView, "field 'goodAgentView'", ImageView.class);
    target.更多_tv = Utils.findRequiredViewAsType(source, R.id.更多, "field '更多_tv'", TextView.class);
    target.意向板块_layout = Utils.findRequiredViewAsType(source, R.id.interestTownLayout, "field '意向板块_layout'", LinearLayout.class);
    target.layout_1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout_1'", LinearLayout.class);
    target.layout_6 = Utils.findRequiredViewAsType(source, R.id.layout_6, "field 'layout_6'", LinearLayout.class);
    target.layout_3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout_3'", LinearLayout.class);
    target.layout_4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout_4'", LinearLayout.class);
    target.layout_5 = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout_5'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'mShareTv' and method 'clickShare'");
    target.mShareTv = Utils.castView(view, R.id.share_tv, "field 'mShareTv'", TextView.class);
    shareHandle = view;
    view.setOnClickListener(new CommunicationDetailShareListener(this, target));

    target.houseInfoLayout = Utils.findRequiredViewAsType(source, R.id.communicaiton_detail_house_info_layout, "field 'houseInfoLayout'", LinearLayout.class);
    target.mInformationListView = Utils.findRequiredViewAsType(source, R.id.pinglunListView, "field 'mInformationListView'", BottomRefreshRecyclerView.class);
    // Bound for its click only: the fragment has no field for this view, so nothing is assigned to
    // target.
    view = Utils.findRequiredView(source, R.id.headLayout, "method 'clickHeadLayout'");
    headHandle = view;
    view.setOnClickListener(new CommunicationDetailHeadClickListener(this, target));
  }

  /**
   * Undoes the constructor in two passes: first the fragment's view fields, then the listeners on
   * the handle views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunicationDetailFragment target = this.target;
    // A second unbind reaches this throw because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a later call fails fast instead of running on partly
    // cleared state.
    this.target = null;

    target.mHeadImg = null;
    target.mNameTv = null;
    target.sendBtn = null;
    target.mTimeTv = null;
    target.commentCountTv = null;
    target.edittextView = null;
    target.chatTv = null;
    target.deleteCommunicationTv = null;
    target.qiuTypeTv = null;
    target.mContentTv = null;
    target.物业类型_tv = null;
    target.意向板块_tv = null;
    target.价格_tv = null;
    target.户型_tv = null;
    target.面积_tv = null;
    target.goodAgentView = null;
    target.更多_tv = null;
    target.意向板块_layout = null;
    target.layout_1 = null;
    target.layout_6 = null;
    target.layout_3 = null;
    target.layout_4 = null;
    target.layout_5 = null;
    target.editLayout = null;
    target.mShareTv = null;
    target.houseInfoLayout = null;
    target.mInformationListView = null;

    // Each view drops the listener that was built with this binding and the fragment. The text
    // watcher is removed using the same instance that was added in the constructor.
    sendBtnHandle.setOnClickListener(null);
    sendBtnHandle = null;
    ((TextView)editTextWatchHandle).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextWatchHandle = null;
    chatHandle.setOnClickListener(null);
    chatHandle = null;
    deleteHandle.setOnClickListener(null);
    deleteHandle = null;
    shareHandle.setOnClickListener(null);
    shareHandle = null;
    headHandle.setOnClickListener(null);
    headHandle = null;
  }
}
