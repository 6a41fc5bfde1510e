/*
 * Shows one communication post and its paged comment list, and lets the user comment on it, delete
 * it, chat with its publisher or share it. initArgs stores the post id; onActivityCreated then
 * runs initData, which builds the comment adapter over mCommentList and starts the detail request
 * and the first comment page through loadData. Each request is paired with a listener object from
 * the unnamed package that receives this fragment, and the public methods here
 * (updateDetailInfoUI, notifyList, getDetailComment, doCommentRequest, deleteRequest) apply
 * results or start further requests. communicationDetailEntity stays null until updateDetailInfoUI
 * stores it, and most click handlers return early or show a toast until then.
 */
package com.meltelix.agent.business.communication;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.MathUtil;
import com.meltelix.agent.common.utils.ScreenUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.communication.CommunicationDeleteRequest;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListEntity;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListRequest;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListResponse;
import com.meltelix.agent.model.communication.CommunicationDetailEntity;
import com.meltelix.agent.model.communication.CommunicationDetailRequest;
import com.meltelix.agent.model.communication.CommunicationDetailResponse;
import com.meltelix.agent.model.communication.DoCommentRequest;
import com.meltelix.agent.model.house.operating.CheckSensitiveRequest;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.wxapi.SharePopUpWindow;
import com.meltelix.agent.wxapi.WeChatShareUtil;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.CommentDeleteListener;
import unnamed.CommentListListener;
import unnamed.CommentRefreshListener;
import unnamed.CommentSubmitListener;
import unnamed.CommunicationDetailListener;
import unnamed.DeleteConfirmListener;
import unnamed.SensitiveCheckListener;

public class CommunicationDetailFragment extends LFFragment {
    /**
     * Number of comments asked for per request; getDetailComment pairs it with startIndex, so a
     * page starting at 20 asks for comments 20 to 39.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Row containers that updateDetailInfoUI shows or hides with their field: layout_1 with
     * 物业类型_tv, layout_3 with 价格_tv, layout_4 with 户型_tv, layout_5 with 面积_tv and layout_6 with
     * 更多_tv.
     */
    @BindView(R.id.layout_1)
    LinearLayout layout_1;
    @BindView(R.id.layout_3)
    LinearLayout layout_3;
    @BindView(R.id.layout_4)
    LinearLayout layout_4;
    @BindView(R.id.layout_5)
    LinearLayout layout_5;
    @BindView(R.id.layout_6)
    LinearLayout layout_6;
    @BindView(R.id.communicaiton_detail_house_info_layout)
    public LinearLayout houseInfoLayout;
    @BindView(R.id.headImageView)
    CircleImageView mHeadImg;
    @BindView(R.id.nameTv)
    TextView mNameTv;
    @BindView(R.id.qiuContentTv)
    TextView mContentTv;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.物业类型)
    TextView 物业类型_tv;
    @BindView(R.id.户型)
    TextView 户型_tv;
    @BindView(R.id.面积)
    TextView 面积_tv;
    @BindView(R.id.goodAgentView)
    ImageView goodAgentView;
    @BindView(R.id.qiuTypeTv)
    TextView qiuTypeTv;
    @BindView(R.id.价格)
    TextView 价格_tv;
    @BindView(R.id.interestTownLayout)
    LinearLayout 意向板块_layout;
    @BindView(R.id.意向板块)
    TextView 意向板块_tv;
    @BindView(R.id.更多)
    TextView 更多_tv;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.sendBtn)
    TextView sendBtn;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.deleteCommunicationTv)
    TextView deleteCommunicationTv;
    @BindView(R.id.chat_tv)
    TextView chatTv;
    /**
     * Comment list with a bottom-refresh hook; notifyList ends its loading state through
     * onLoadingComplete.
     */
    @BindView(R.id.pinglunListView)
    BottomRefreshRecyclerView mInformationListView;
    /**
     * 评论数
     */
    public int mCommentCount;
    /**
     * Shows mCommentCount, formatted by MathUtil.getMathStr, each time notifyList runs.
     */
    @BindView(R.id.commentCountTv)
    TextView commentCountTv;
    @BindView(R.id.edittextView)
    public EditText edittextView;
    /**
     * Built in initData over mCommentList, so it is null before onActivityCreated and notifyList
     * must not run earlier.
     */
    public CommunicationCommentAdapter mAdapter;
    /**
     * The same list is handed to the adapter and read by its row-click callback by position, so
     * callers replacing its contents should follow with notifyList.
     */
    public ArrayList<CommunicationDetailCommentListEntity> mCommentList = new ArrayList<CommunicationDetailCommentListEntity>();
    /**
     * Null until updateDetailInfoUI stores the loaded post; the send, chat, head, share and
     * text-change handlers check it first.
     */
    CommunicationDetailEntity communicationDetailEntity;
    /**
     * Stays 0 when the arguments lack "communicationId", and every request then carries 0.
     */
    int communicationId;
    /**
     * The guide overlay currently shown, if any; showGuide replaces it and onBackPressed dismisses
     * it.
     */
    EasyGuide easyGuide;

    @Override
    protected int getLayout() {
        return R.layout.fragment_communication_detail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    void initData() {
        // Tags the page view with the post id, so communicationId must already be set by initArgs.
        AnalyticsParams co = new AnalyticsParams();
        co.put("communication_id", communicationId);
        AnalyticsOps.setPageName(this, R.string.交流详情, co);
        // A row click opens that commenter's home page using the agentId and imId of the entry at
        // the clicked position.
        mAdapter = new CommunicationCommentAdapter(this, mCommentList, (position, view) -> {
            gotoAgentHome(mCommentList.get(position).agentId, mCommentList.get(position).imId);
        });
        mInformationListView.setAdapter(mAdapter);
        setRefreshListener();
        getDetailInfo();
        // The first page starts at index 0 and shows the loading indicator; later pages are
        // requested by other callers.
        getDetailComment(0, true);
        // The guide appears only while the stored flag is false and the flag is saved as true
        // right after, so it shows at most once per stored preferences.
        if (!AppPreference.isShowCommentGuide(getActivity())) {
            // The 500 ms delay gives editLayout time to be laid out, since showGuide reads its
            // screen position and height, which are 0 before layout.
            edittextView.postDelayed(() -> {
                showGuide(editLayout);
                AppPreference.saveCommentGuide(getActivity(), true);
            }, 500);
        }
    }

    @Override
    protected void initArgs(Bundle argument) {
        // Only an explicit "communicationId" argument changes the id; otherwise the int default of
        // 0 remains.
        if (argument.containsKey("communicationId")) {
            communicationId = argument.getInt("communicationId");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Closes the guide overlay first, then lets the base class decide whether the back press
        // is consumed.
        if (easyGuide != null) {
            easyGuide.dismiss();
        }
        return super.onBackPressed();
    }

    /**
     * 请求详情信息
     */
    private void getDetailInfo() {
        CommunicationDetailRequest request = new CommunicationDetailRequest();
        // The response goes to CommunicationDetailListener, which is given this fragment and its
        // activity.
        request.communicationId = communicationId;
        loadData(request, CommunicationDetailResponse.class, new CommunicationDetailListener(this, getActivity()));
    }

    /**
     * 请求评论列表
     */
    public final void getDetailComment(int startIndex, boolean isShow) {
        // startIndex is the offset of the first comment wanted and isShow toggles the loading
        // indicator; startIndex is also handed to CommentListListener along with the fragment.
        CommunicationDetailCommentListRequest request = new CommunicationDetailCommentListRequest();
        request.pageSize = PAGE_SIZE;
        request.setShowLoading(isShow);
        request.startIndex = startIndex;
        request.communicationId = communicationId;
        loadData(request, CommunicationDetailCommentListResponse.class, new CommentListListener(this, getActivity(), startIndex));
    }

    /**
     * 显示guide
     */
    public void showGuide(View view) {
        // Inflates the tip view with no parent, then returns without showing anything when the
        // target view is null.
        View tips = LayoutInflater.from(getActivity()).inflate(R.layout.tips_comment, null);
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Dismisses an overlay that is still showing so that only one guide is on screen.
        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }
        Log.i("aaaaaa", "" + -(editLayout.getHeight() + ScreenUtil.dip2px(getActivity(), 10.0F)));
        // The tip is placed at the target's screen x and at a negative y equal to editLayout
        // height plus 10 dp in pixels; with a 120 px editLayout and 30 px for 10 dp, y is -150.
        easyGuide = new EasyGuide.Builder(getActivity())
                .addHightArea(view, 1)
                .addView(tips, location[0], -(editLayout.getHeight() + ScreenUtil.dip2px(getActivity(), 10.0F)), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .performViewClick(true)
                .build();
        easyGuide.setOnStateChangedListener(null);
        easyGuide.show();
    }

    /**
     * 刷新评论列表显示
     */
    public final void notifyList() {
        // Hands the current list to the adapter and redraws it whether or not the list is empty,
        // then refreshes the count label and ends the list's loading state.
        if (mCommentList != null && mCommentList.size() > 0) {
            mAdapter.setModels(mCommentList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setModels(mCommentList);
            mAdapter.notifyDataSetChanged();
        }
        if (commentCountTv != null) {
            // Label text is the fixed prefix plus MathUtil.getMathStr of mCommentCount inside
            // brackets.
            commentCountTv.setText("留言 [ " + MathUtil.getMathStr(mCommentCount) + " ]");
        }
        mInformationListView.onLoadingComplete();
    }

    private void setRefreshListener() {
        // CommentRefreshListener receives this fragment when the list reaches its bottom-refresh
        // trigger.
        mInformationListView.setOnBottomRecyclerRefresh(new CommentRefreshListener(this));
    }

    @OnClick
    public void OnDelete() {
        // Fast repeat taps are dropped before the confirmation dialog opens.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // DeleteConfirmListener receives this fragment for the confirmation choice.
        showDialog("确定删除该条交流信息？", "确定", "取消", new DeleteConfirmListener(this));
    }

    @OnTextChanged
    public void OnTextChange() {
        // Does nothing until the post is loaded, because the choice depends on isMyPublish.
        if (communicationDetailEntity == null) {
            return;
        }
        // Empty input on the user's own post gets shape_corner_3_999; every other case, including
        // any non-empty input, gets the selector background.
        if (TextUtils.isEmpty(edittextView.getText().toString())) {
            if (communicationDetailEntity.isMyPublish == 1) {
                sendBtn.setBackgroundResource(R.drawable.shape_corner_3_999);
            } else {
                sendBtn.setBackgroundResource(R.drawable.select_ffffff_10_1_selector);
            }
        } else {
            sendBtn.setBackgroundResource(R.drawable.select_ffffff_10_1_selector);
        }

    }

    /**
     * 点击发送按钮事件
     */
    @OnClick
    public void clickSendBtn() {
        // Sending runs the double-click guard, the loaded-post check and the agentType check, then
        // checkText, which starts the sensitive-word request.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (communicationDetailEntity == null) {
            return;
        }
        // agentType 为 1 的经纪人跳转到成为VIP页面
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            // When getLoginData returns null the check is skipped and the flow continues to
            // checkText.
            addFragment(GeneratedClassUtil.getInstance(HowBecomeVipFragment.class));
            return;
        }
        checkText();
    }

    /**
     * 微聊发起人
     */
    @OnClick
    public void chat() {
        // Opens a chat only for another agent's post (isMyPublish 0); on the user's own post the
        // tap does nothing, and updateDetailInfoUI hides chatTv there.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (communicationDetailEntity != null) {
            if (communicationDetailEntity.isMyPublish == 0) {
                gotoIm();
            }
        }
    }


    @OnClick
    public void clickHeadLayout() {
        // Opens the home page of the post's publisher once the post is loaded.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (communicationDetailEntity == null) {
            return;
        }
        gotoAgentHome(communicationDetailEntity.agentId, communicationDetailEntity.imId);
    }

    /**
     * 跳转到经纪人首页
     */
    private void gotoAgentHome(int agentId, String imId) {
        // Requires the loaded post even for comment-row clicks, because isSelf is taken from it;
        // without it a toast is shown and nothing opens.
        if (communicationDetailEntity == null) {
            showToast("请稍后再试");
            return;
        }
        AnalyticsOps.addClickEvent(R.string.交流详情_点击名称或者头像);
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", agentId);
        bundle.putString("imId", imId);
        // isSelf follows the post's isMyPublish flag for every caller, including clicks on comment
        // rows.
        if (communicationDetailEntity.isMyPublish == 1) {
            bundle.putBoolean("isSelf", true);
        } else {
            bundle.putBoolean("isSelf", false);
        }
        IMAgentPersonalHomeFragment fragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        // When GeneratedClassUtil.getInstance returns null, no page is opened.
        if (fragment != null) {
            fragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        }
    }

    /**
     * 检测点击发送时的文本内容
     */
    private void checkText() {
        // Only a zero-length string counts as empty, so whitespace-only text still goes to the
        // sensitive-word check.
        if (edittextView.getText().toString().isEmpty()) {
            showDialog("提示", "内容不能为空", "确定", "", null);
        } else {
            CheckSensitiveRequest request = new CheckSensitiveRequest();
            request.sensitive = edittextView.getText().toString();
            // SensitiveCheckListener receives this fragment and its activity along with the check
            // result.
            loadData(request, CheckSensitiveResponse.class, new SensitiveCheckListener(this, getActivity()));
        }
    }

    /**
     * 跳转到IM聊天界面
     */
    private void gotoIm() {
        // Only chat calls this, after its null check, so communicationDetailEntity is non-null
        // here; chatType 1 is sent with the publisher's imId and avatar URL.
        AnalyticsOps.addClickEvent(R.string.交流详情_点击微聊TA);
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", communicationDetailEntity.imId);
        bundle.putString("headUrl", communicationDetailEntity.agentFavicon);
        bundle.putInt("chatType", 1);
        EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        if (chatFragment != null) {
            chatFragment.setArguments(bundle);
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), chatFragment);
        }
    }

    /**
     * 提交评论
     */
    public final void doCommentRequest() {
        // Reads the edit text at call time, so the content sent is whatever the field holds when
        // this runs.
        if (communicationDetailEntity == null) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.交流详情_点击评论行);
        DoCommentRequest request = new DoCommentRequest();
        request.communicationId = communicationId;
        // The publisher's numeric agentId is sent as a string.
        request.ownerAgentId = String.valueOf(communicationDetailEntity.agentId);
        request.content = edittextView.getText().toString();
        loadData(request, LFBaseResponse.class, new CommentSubmitListener(this, getActivity()));
    }

    /**
     * 删除交流信息
     */
    public final void deleteRequest() {
        // Needs only communicationId, so it does not wait for the post detail to load.
        CommunicationDeleteRequest request = new CommunicationDeleteRequest();
        request.communicationId = communicationId;
        loadData(request, LFBaseResponse.class, new CommentDeleteListener(this, getActivity()));
    }

    /**
     * 更新交流信息数据
     */
    public final void updateDetailInfoUI(CommunicationDetailEntity data) {
        // A null argument changes nothing; otherwise storing the entity lets the guarded click
        // handlers act.
        if (data != null) {
            communicationDetailEntity = data;
            //头像
            if (!TextUtils.isEmpty(data.agentFavicon)) {
                PicLoader.getInstance().load(this, data.agentFavicon, mHeadImg);
            } else {
                mHeadImg.setImageResource(R.drawable.default_image);
            }
            //姓名
            if (TextUtils.isEmpty(data.agentName)) {
                mNameTv.setText("--");
            } else {
                mNameTv.setText(data.agentName);
            }
            //交流内容
            if (TextUtils.isEmpty(data.title)) {
                mContentTv.setText("--");
            } else {
                mContentTv.setText(data.title);
            }
            //发出时间
            if (TextUtils.isEmpty(data.publishTimeStr)) {
                mTimeTv.setText("--");
            } else {
                mTimeTv.setText(data.publishTimeStr);
            }
            // The final time text combines the publish time, or "--" when empty, with the browse
            // count from MathUtil.getMathStr in the communication_detail_time format.
            mTimeTv.setText(getString(R.string.communication_detail_time, TextUtils.isEmpty(data.publishTimeStr) ? "--" : data.publishTimeStr, MathUtil.getMathStr(data.browseNum)));
            //物业类型
            if (TextUtils.isEmpty(data.houseChildTypeStr)) {
                物业类型_tv.setText("--");
                layout_1.setVisibility(View.GONE);
            } else {
                layout_1.setVisibility(View.VISIBLE);
                物业类型_tv.setText(data.houseChildTypeStr);
            }
            //价格
            if (TextUtils.isEmpty(data.priceStr)) {
                价格_tv.setText("--");
                layout_3.setVisibility(View.GONE);
            } else {
                layout_3.setVisibility(View.VISIBLE);
                价格_tv.setText(data.priceStr);
            }
            //面积
            if (TextUtils.isEmpty(data.areaStr)) {
                layout_5.setVisibility(View.GONE);
                面积_tv.setText("--");
            } else {
                layout_5.setVisibility(View.VISIBLE);
                面积_tv.setText(data.areaStr);
            }
            //更多
            if (TextUtils.isEmpty(data.more)) {
                更多_tv.setText("--");
                layout_6.setVisibility(View.GONE);
            } else {
                layout_6.setVisibility(View.VISIBLE);
                更多_tv.setText(data.more);
            }
            //求房/求客
            if (TextUtils.isEmpty(data.typeStr)) {
                // With an empty typeStr, only the text becomes "--"; the label's visibility and
                // the 意向板块 row keep their previous state.
                qiuTypeTv.setText("--");
            } else {
                qiuTypeTv.setVisibility(View.VISIBLE);
                qiuTypeTv.setText(data.typeStr);
                // Type 2 gets the blue style and always hides the 意向板块 row; any other type gets
                // the red style and shows that row only when townStr is present.
                if (data.type == 2) {
                    qiuTypeTv.setBackgroundResource(R.drawable.shape_qiuke);
                    qiuTypeTv.setTextColor(Color.parseColor("#6192D2"));
                    意向板块_layout.setVisibility(View.GONE);
                } else {
                    qiuTypeTv.setBackgroundResource(R.drawable.shape_qiufang);
                    qiuTypeTv.setTextColor(Color.parseColor("#FC4C5A"));
                    //意向板块
                    if (TextUtils.isEmpty(data.townStr)) {
                        意向板块_tv.setText("--");
                        意向板块_layout.setVisibility(View.GONE);
                    } else {
                        意向板块_layout.setVisibility(View.VISIBLE);
                        意向板块_tv.setText(data.townStr);
                    }
                }
            }
            //户型
            if (TextUtils.isEmpty(data.houseTypeStr)) {
                户型_tv.setText("--");
                layout_4.setVisibility(View.GONE);
            } else {
                layout_4.setVisibility(View.VISIBLE);
                户型_tv.setText(data.houseTypeStr);
            }
            //删除交流按钮
            if (data.isMyPublish == 1) {
                deleteCommunicationTv.setVisibility(View.VISIBLE);
                chatTv.setVisibility(View.GONE);
            } else {
                deleteCommunicationTv.setVisibility(View.GONE);
                chatTv.setVisibility(View.VISIBLE);
            }
            //是否是优秀经纪人
            if (data.isGoodAgent == 1) {
                goodAgentView.setVisibility(View.GONE);
            } else {
                goodAgentView.setVisibility(View.GONE);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick
    public void clickShare() {
        // Drops fast repeat taps, and shows a toast instead of the share panel until the post is
        // loaded.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (communicationDetailEntity == null) {
            showToast("暂时无法分享,请稍后再试");
            return;
        }
        analyticsAddClickEvent(R.string.交流详情_悬赏分享按钮点击);
        showPopupWindow(communicationDetailEntity);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupWindow(CommunicationDetailEntity data) {
        // Builds four share entries, shown in the order WeChat, Moments, group, copy; each click
        // handler drops fast repeat taps and logs its own analytics event.
        ArrayList<SharePopUpWindow.ShareRvEntity> shareRvEntities = new ArrayList<>();
        SharePopUpWindow.ShareRvEntity wechat = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity moment = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity quanzi = new SharePopUpWindow.ShareRvEntity();
        SharePopUpWindow.ShareRvEntity copy = new SharePopUpWindow.ShareRvEntity();
        wechat.icon = R.drawable.ic_wechat;
        moment.icon = R.drawable.ic_wechat_circle;
        quanzi.icon = R.drawable.ic_circle;
        copy.icon = R.drawable.ic_copy;
        wechat.shareDec = getString(R.string.wechat);
        moment.shareDec = getString(R.string.wechat_moment);
        quanzi.shareDec = getString(R.string.quanzi);
        copy.shareDec = getString(R.string.copy);
        shareRvEntities.add(wechat);
        shareRvEntities.add(moment);
        shareRvEntities.add(quanzi);
        shareRvEntities.add(copy);
        SharePopUpWindow popupWindow = new SharePopUpWindow(getActivity());
        popupWindow.userDefined(shareRvEntities);
        // Every handler uses the data captured when the panel was built, not any later value of
        // communicationDetailEntity.
        moment.onClickListener = () -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            analyticsAddClickEvent(R.string.交流详情_分享到朋友圈);
            wechatMomentShare(data);
        };
        wechat.onClickListener = () -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            analyticsAddClickEvent(R.string.交流详情_分享到微信);
            wechatFriendsShare(data);
        };
        copy.onClickListener = () -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            analyticsAddClickEvent(R.string.交流详情_分享__复制);
            clipeData(data);
        };
        quanzi.onClickListener = () -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            analyticsAddClickEvent(R.string.交流详情_分享到圈子);
            toGroupFragment();
        };
        popupWindow.showPopupWindow();
    }

    /**
     * 微信好友分享
     */
    private void wechatFriendsShare(CommunicationDetailEntity mCommunityMediaEntity) {
        // Skipped when the fragment is no longer added, because getString throws
        // IllegalStateException on a detached fragment.
        if (this.isAdded()) {
            WechatEntity param = new WechatEntity();
            // flag 0 here and flag 1 in wechatMomentShare are the only difference in target; only
            // this variant also sends the post title as description.
            param.flag = 0;
            // Only types 1 and 2 set a title; any other type leaves it unset.
            if (mCommunityMediaEntity.type == 1) {
                param.title = getString(R.string.find_house_share_content);
            } else if (mCommunityMediaEntity.type == 2) {
                param.title = getString(R.string.find_customer_share_content);
            }
            param.description = mCommunityMediaEntity.title;
            param.url = mCommunityMediaEntity.shareUrl;
            param.picUrl = mCommunityMediaEntity.agentFavicon;
            // Without an avatar URL, the default drawable is attached and shareUrl is used;
            // otherwise shareWithUrlPic sends the avatar URL.
            if (StringUtil.isEmptyOrNull(param.picUrl)) {
                param.drawable = R.drawable.default_img_for_wechat;
                WeChatShareUtil.getInstance().shareUrl(getActivity(), param);
            } else {
                WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), param);
            }
        }
    }

    /**
     * 微信朋友圈分享
     */
    private void wechatMomentShare(CommunicationDetailEntity mCommunityMediaEntity) {
        // Same as wechatFriendsShare but with flag 1 and no description; the isAdded guard
        // protects getString in the same way.
        if (this.isAdded()) {
            WechatEntity param = new WechatEntity();
            param.flag = 1;
            if (mCommunityMediaEntity.type == 1) {
                param.title = getString(R.string.find_house_share_content);
            } else if (mCommunityMediaEntity.type == 2) {
                param.title = getString(R.string.find_customer_share_content);
            }
            param.url = mCommunityMediaEntity.shareUrl;
            param.picUrl = mCommunityMediaEntity.agentFavicon;
            if (StringUtil.isEmptyOrNull(param.picUrl)) {
                param.drawable = R.drawable.default_img_for_wechat;
                WeChatShareUtil.getInstance().shareUrl(getActivity(), param);
            } else {
                WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), param);
            }
        }
    }

    private void analyticsAddClickEvent(@StringRes int id) {
        // Each share event carries the logged-in agent's id and the post id.
        AnalyticsParams co = new AnalyticsParams();
        co.put("agent_id", UserManager.getLoginData().agentId);
        co.put("communication_id", communicationId);
        AnalyticsOps.addClickEvent(id, co);
    }

    /**
     * 复制链接
     */
    private void clipeData(CommunicationDetailEntity mCommunityMediaEntity) {
        // Copies the share URL as plain text with an empty label, then confirms with a toast.
        String activityUrl = mCommunityMediaEntity.shareUrl;
        ClipData clip = ClipData.newPlainText("", activityUrl);
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
        showToast(getString(R.string.copy_ok));
    }

    private void toGroupFragment() {
        // Only the share panel calls this, after clickShare confirmed the post is loaded; the
        // whole entity is passed as a Serializable, with chatType 2 where gotoIm uses 1.
        Bundle bundle = new Bundle();
        bundle.putSerializable("CommunicationDetailModel", communicationDetailEntity);
        bundle.putString("toChatUsername", communicationDetailEntity.imId);
        bundle.putString("headUrl", communicationDetailEntity.agentFavicon);
        bundle.putInt("chatType", 2);
        AllJoinedGroupFragment fragment = GeneratedClassUtil.getInstance(AllJoinedGroupFragment.class);
        // When getInstance returns null, no page is opened.
        if (fragment != null) {
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }
}
