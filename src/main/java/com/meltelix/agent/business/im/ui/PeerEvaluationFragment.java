/*
 * Collects a peer rating of an agent, made of three star scores and a written comment, and submits
 * it. initArgs reads the rated agent's id, name and avatar URL from the arguments. initViews, run
 * from onActivityCreated, shows the name and avatar and registers the fragment as the comment
 * box's touch listener. commitEvaluation validates the input, then sendUserAppraiseHeaderService
 * copies the marks and text into an AddAgentCommentRequest and passes it to loadData. onTouch and
 * canVerticalScroll let the comment box scroll inside a scrolling parent.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.im.agenthouse.AddAgentCommentRequest;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.PeerEvaluationListener;

public class PeerEvaluationFragment extends LFFragment implements View.OnTouchListener {

  @BindView(R.id.tie_bar) public StarBar mTieBar;
  @BindView(R.id.credit_bar) public StarBar mCreditBar;
  @BindView(R.id.operational_bar) public StarBar mOperationalBar;
  @BindView(R.id.content_comment_et) public EditText mEditText;
  @BindView(R.id.head_icon) public CircleImageView mHeadIcon;
  @BindView(R.id.name)
  public TextView nameTv;

  /**
   * Stays 0 when the arguments have no beAgentId, and is sent as-is in the request.
   */
  public int beAgentId;
  /**
   * Both stay null when their keys are absent. A null or empty avatar URL skips image loading in
   * initViews.
   */
  String agentName,agentHeadUrl;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initViews();
  }

  @Override
  protected void initArgs(Bundle arguments) {
    super.initArgs(arguments);
    if (arguments.containsKey("beAgentId")) {
      beAgentId = arguments.getInt("beAgentId");
    }
    if (arguments.containsKey("agentName")) {
      agentName = arguments.getString("agentName");
    }
    if (arguments.containsKey("agentHeadUrl")) {
      agentHeadUrl = arguments.getString("agentHeadUrl");
    }
  }

  public void initViews() {
    // The request later casts each mark to int, so a mark of 4.0f is sent as 4 and a fractional
    // 3.5f would be truncated to 3.
    mTieBar.setIntegerMark(true);
    mCreditBar.setIntegerMark(true);
    mOperationalBar.setIntegerMark(true);
    // Lets onTouch decide whether the parent may intercept drags that start in the comment box.
    mEditText.setOnTouchListener(this);
    nameTv.setText(agentName);
    if (!TextUtils.isEmpty(agentHeadUrl)){
      PicLoader.getInstance().load(this, agentHeadUrl, mHeadIcon);
    }
  }

  /**
   * Checks run in a fixed order: double-tap guard, then each bar, then text length. The first
   * failing check shows a toast and returns, so one tap shows at most one message and sends
   * nothing.
   */
  @OnClick public void commitEvaluation() {
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    // A mark of exactly 0.0f is treated as no star chosen for that bar.
    if (mTieBar.getStarMark() == 0.0f) {
      Toast.makeText(getActivity(), "请选择配合度", Toast.LENGTH_SHORT).show();
      return;
    }
    if (mCreditBar.getStarMark() == 0.0f) {
      Toast.makeText(getActivity(), "请选择信用度", Toast.LENGTH_SHORT).show();
      return;
    }
    if (mOperationalBar.getStarMark() == 0.0f) {
      Toast.makeText(getActivity(), "请选择业务能力", Toast.LENGTH_SHORT).show();
      return;
    }
    // Counts characters of the raw text. For example, 9 characters are rejected and 10 pass.
    if (mEditText.getText().toString().length() < 10) {
      Toast.makeText(getActivity(), "评价内容字数应该在10到500之间", Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(mEditText.getText().toString())) {
      Toast.makeText(getActivity(), "请填写评价内容", Toast.LENGTH_SHORT).show();
      return;
    }
    sendUserAppraiseHeaderService();
  }

  /**
   * The mapping is not by position: operational goes to intermediaryScore, tie to professionScore,
   * and credit to creditScore. With marks 3.0f, 5.0f and 4.0f, the request gets intermediaryScore
   * 3, professionScore 5 and creditScore 4. The reply is parsed as LFBaseResponse and handed to
   * PeerEvaluationListener.
   */
  private void sendUserAppraiseHeaderService() {
    AddAgentCommentRequest request = new AddAgentCommentRequest();
    request.beAgentId = beAgentId;
    request.intermediaryScore = (int) mOperationalBar.getStarMark();
    request.professionScore = (int) mTieBar.getStarMark();
    request.creditScore = (int) mCreditBar.getStarMark();
    request.content = mEditText.getText().toString();
    loadData(request, LFBaseResponse.class, new PeerEvaluationListener(this, getActivity()));
  }

  /**
   * While the box can scroll, the parent is told not to intercept the gesture, and that is lifted
   * on ACTION_UP. Returning false still lets the EditText handle the event itself.
   */
  @Override public boolean onTouch(View view, MotionEvent event) {

    if (view.getId() == R.id.content_comment_et && mEditText != null) {
      if (canVerticalScroll(mEditText)) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            view.getParent().requestDisallowInterceptTouchEvent(false);
            break;
        }
      }
    }

    return false;
  }

  /**
   * Compares the text layout height with the visible height inside the compound paddings. For
   * example, a layout of 600 in a 320-high box with paddings of 10 and 10 gives an extent of 300
   * and a difference of 300, so scrollY 0 returns true. Content shorter than the box gives a
   * negative difference, such as -100, and scrollY 0 then returns false.
   */
  private boolean canVerticalScroll(EditText editText) {
    //滚动的距离
    int scrollY = editText.getScrollY();
    //控件内容的总高度
    int scrollRange = editText.getLayout().getHeight();
    //控件实际显示的高度
    int scrollExtent =
        editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
    //控件内容总高度与实际显示高度的差值
    int scrollDifference = scrollRange - scrollExtent;

    // Equal heights leave nothing to scroll.
    if (scrollDifference == 0) {
      return false;
    }

    // True when the box is already scrolled down, or when it has not reached the last scroll
    // position.
    return (scrollY > 0) || (scrollY < scrollDifference - 1);
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_peer_evaluation;
  }
}
