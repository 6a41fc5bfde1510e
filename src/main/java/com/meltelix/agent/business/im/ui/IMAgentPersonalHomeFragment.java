/*
 * Shows an agent's storefront page: it reads the agent id, IM id and an isSelf flag from the
 * arguments, builds a two-tab pager of listing fragments, and sends two requests. One request
 * fetches agent details by IM id and the other fetches the comment index by agent id. The public
 * methods initAgentDatail and initUserAndAgentAppraise draw the header and the rating sections
 * from mAgentDetailEntity and mCustomerCommtentEntity, so those fields must be set before either
 * is called. Click handlers open the comment, reputation and chat pages, or place a call, passing
 * this page's own agent id and IM id.
 */
package com.meltelix.agent.business.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.im.agenthouse.AgentDetailEntity;
import com.meltelix.agent.model.im.agenthouse.AgentDetailRequest;
import com.meltelix.agent.model.im.agenthouse.AgentDetailResponse;
import com.meltelix.agent.model.im.agenthouse.AgentTagEntity;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexRequest;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexResponse;
import com.meltelix.agent.model.im.agenthouse.CustomerCommtentEntity;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AgentDetailNetworkListener;
import unnamed.AgentHomePageChangeListener;
import unnamed.AnalyticsParams;
import unnamed.CustomerCommentIndexListener;

public class IMAgentPersonalHomeFragment extends LFFragment {

    /**
     * When true, the page hides the peer-comment block, the bottom contact bar and its divider.
     * The title then reads as the viewer's own shop, and the flag is passed on to the appraise
     * pages.
     */
    public boolean isSelf;
    @BindView(R.id.lf_title_view)
    public LFTitleView mPersonTitleTv;
    @BindView(R.id.pager_title_view)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    /**
     * Tab titles by position; they must stay in the same order and count as mFragments, because
     * initTabLayout labels tab i with entry i.
     */
    private static final String[] TAB_CONTENT = {"二手房", "租房"};
    @BindView(R.id.im_bottom_agent_icon)
    CircleImageView mAgentIcon;
    @BindView(R.id.im_bottom_agent_name)
    TextView mAgentNameTv;
    @BindView(R.id.im_bottom_common_layout)
    LinearLayout mAgentBottomLayout;
    @BindView(R.id.peer_common_layout)
    RelativeLayout mPeerCommentLayout;
    @BindView(R.id.tv_agent_company)
    TextView mAgentCompanyTv;
    @BindView(R.id.tv_business_area)
    TextView mBusinessAreaTv;
    @BindView(R.id.star_bar)
    StarBar mStarBar;
    @BindView(R.id.id_flow_layout)
    FlowLayout flowLayoutLayout;
    @BindView(R.id.agent_views)
    View bottom_divider;

    @BindView(R.id.tv_synthesis_score)
    TextView mSynthesisScoreTv;

    @BindView(R.id.user_evaluation_tv)
    TextView mUserEvaluationTv;
    @BindView(R.id.user_recently_evaluate_bar)
    StarBar mUserRecentlyEvaluateBar;
    @BindView(R.id.user_recently_evaluate_tv)
    TextView mUserRecentlyEvaluateTv;
    @BindView(R.id.user_recently_evaluate_name_tv)
    TextView mUserRecentlyEvaluateNameTv;
    @BindView(R.id.user_recently_evaluate_time_tv)
    TextView mUserRecentlyEvaluateTimeTv;
    @BindView(R.id.good_agent_status)
    ImageView mGoodAgentStatusIcn;
    @BindView(R.id.agent_evaluation_tv)
    TextView mAgentEvaluationTv;
    @BindView(R.id.agent_appraise_bar)
    StarBar mAgentAppraiseBar;
    @BindView(R.id.tv_agent_appraise_score)
    TextView agentAppraiseScoreTv;
    @BindView(R.id.agent_latest_evaluate_tv)
    TextView mAgentLatestEvaluateTv;
    @BindView(R.id.agent_latest_evaluate_name_tv)
    TextView mAgentLatestEvaluateNameTv;
    @BindView(R.id.agent_latest_evaluate_time_tv)
    TextView mAgentLatestEvaluateTimeTv;
    @BindView(R.id.compatibility_bar)
    StarBar mCompatibilityBar;
    @BindView(R.id.compatibility_tv)
    TextView mCompatibilityTv;
    @BindView(R.id.credit_bar)
    StarBar mCreditBar;
    @BindView(R.id.credit_tv)
    TextView mCreditTv;
    @BindView(R.id.ability_bar)
    StarBar mAbilityBar;
    @BindView(R.id.ability_tv)
    TextView mAbilityTv;
    @BindView(R.id.agent_appraise_error_layout)
    RelativeLayout mAgentAppraiseErrorLayout;
    @BindView(R.id.agent_appraise_total_layout)
    LinearLayout mAgentAppraiseTotalLayout;
    @BindView(R.id.user_appraise_error_layout)
    RelativeLayout mUserAppraiseErrorLayout;
    @BindView(R.id.user_appraise_total_layout)
    LinearLayout mUserAppraiseTotalLayout;
    @BindView(R.id.rl_self_introduction)
    RelativeLayout rlSelfIntroduction;
    @BindView(R.id.tv_self_introduction)
    TextView mSelfIntroductionTv;
    @BindView(R.id.agent_appraise_layout)
    RelativeLayout mAgentEvaluationLayout;
    @BindView(R.id.user_evaluation_layout)
    RelativeLayout mUserEvaluationLayout;
    /**
     * Tag backgrounds chosen by AgentTagEntity.tagType: type 1 takes the first drawable and any
     * other type takes the second.
     */
    final int mGoodEvaluation = R.drawable.shape_tag_pink_with_border;
    final int mBadEvaluation = R.drawable.shape_tag_grey_with_border;
    /**
     * Agent detail data; stays null until something assigns it, and every reader checks for null
     * first.
     */
    public AgentDetailEntity mAgentDetailEntity;
    /**
     * Rating summary drawn by initUserAndAgentAppraise; null makes both rating sections show their
     * error layouts.
     */
    public CustomerCommtentEntity mCustomerCommtentEntity;

    AgentHomeSecondHouseFragment secondHandHousingFragment;
    AgentHomeRentFragment rentHouseFragment;
    public static String imId;
    public static int agentId;
    private String mImId;
    private int mAgentId;

    public static int MODELISTVIEW;

    private ArrayList<String> contentlist;
    private ArrayList<Integer> mbgList;
    /**
     * Pager pages in display order (second-hand listings at 0, rentals at 1); the adapter reads
     * this list directly, so it must be filled before initPageAdapter runs.
     */
    private final ArrayList<LFFragment> mFragments = new ArrayList<>();


    /**
     * Reads the page arguments. A missing "agentId" reads as 0 and a missing "imId" as null. imId
     * and agentId are static and hold the latest initArgs; this page's requests and clicks use
     * its own copies in mImId and mAgentId.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        agentId = bundle.getInt("agentId");
        imId = bundle.getString("imId");
        mAgentId = agentId;
        mImId = imId;
        isSelf = bundle.getBoolean("isSelf",false);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_im_agent_home_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the whole setup, including both network requests, each time the host activity is
        // created.
        initViews();
    }

    /**
     * The order matters: the list is filled before the adapter reads it, and the adapter is set
     * before tabs are labelled, since setupWithViewPager creates the tabs from the adapter's
     * count. Visibility and click listeners come next, then the two requests.
     */
    public void initViews() {
        initFragments();
        initPageAdapter();
        getMoveHeaderViewfindByViews();
        sendAgentDatailService();
        sendUserAndAgentAppraiseService();
        // The analytics page event uses the static agentId, which holds the value from the most
        // recent initArgs call.
        AnalyticsOps.setPageName(this, R.string.经纪人详情页,
                new AnalyticsParams().put("c_agent_id", agentId));//统计页面
    }

    /**
     * Switches the peer-comment block, bottom bar and divider between GONE and VISIBLE on isSelf,
     * then attaches the click listeners to the rating sections.
     */
    private void getMoveHeaderViewfindByViews() {
        if(isSelf){
            mPeerCommentLayout.setVisibility(View.GONE);
            mAgentBottomLayout.setVisibility(View.GONE);
            bottom_divider.setVisibility(View.GONE);
        }else{
            mPeerCommentLayout.setVisibility(View.VISIBLE);
            mAgentBottomLayout.setVisibility(View.VISIBLE);
            bottom_divider.setVisibility(View.VISIBLE);
        }
        onClicktoFragment();
    }

    /**
     * getTabAt returns null for an index beyond the tab count, so TAB_CONTENT must not be longer
     * than the number of pager pages.
     */
    private void initTabLayout(TabLayout tabLayout) {
        for (int i = 0; i < TAB_CONTENT.length; i++) {
            tabLayout.getTabAt(i).setText(TAB_CONTENT[i]);
        }
    }

    private void initFragments() {
        // The fragment classes are created through GeneratedClassUtil rather than new, and each
        // instance is kept in a field as well as in the list.
        secondHandHousingFragment = GeneratedClassUtil.getInstance(AgentHomeSecondHouseFragment.class);
        mFragments.add(secondHandHousingFragment);
        rentHouseFragment = GeneratedClassUtil.getInstance(AgentHomeRentFragment.class);
        mFragments.add(rentHouseFragment);
    }

    private void initPageAdapter() {
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        initTabLayout(mTabLayout);
        mViewPager.setCurrentItem(0);
        // Page changes are reported to AgentHomePageChangeListener, which receives this fragment.
        mViewPager.setOnPageChangeListener(new AgentHomePageChangeListener(this));
    }


    /**
     * Serves the fixed fragments from mFragments, so page count and order follow that list
     * exactly.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * The body is empty, so the base FragmentPagerAdapter never detaches a page's fragment
         * when it leaves the pager's offscreen range. Once added, both child fragments stay
         * attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Returns without change if the fragment is detached or no detail has arrived. The avatar
     * loads only for a non-empty URL, and the good-agent badge shows only when goodAgentStatus is
     * 1.
     */
    public void initAgentDatail() {
        if (isDetached() || mAgentDetailEntity == null)
            return;
        if (!TextUtils.isEmpty(mAgentDetailEntity.headRoundImgUrl)) {
            PicLoader.getInstance().load(this, mAgentDetailEntity.headRoundImgUrl, mAgentIcon);
        }
        mGoodAgentStatusIcn.setVisibility(mAgentDetailEntity.goodAgentStatus == 1 ? View.VISIBLE : View.GONE);
        // Title choice: self view gets a fixed own-shop title, another agent with a name gets the
        // name plus a shop suffix, and an empty name falls back to a generic personal-shop title.
        if(isSelf){
            mPersonTitleTv.setTitle("我的店铺");
        }else{
            if(!TextUtils.isEmpty(mAgentDetailEntity.name)) {
                mPersonTitleTv.setTitle(mAgentDetailEntity.name + "的店铺");
            }else{
                mPersonTitleTv.setTitle("个人店铺");
            }
        }
        mAgentNameTv.setText(mAgentDetailEntity.name);
        mAgentCompanyTv.setText(mAgentDetailEntity.company);
        // Joins town names with the enumeration comma and no trailing separator, for example [A,
        // B, C] gives "A、B、C". A null or empty list leaves the business area blank.
        StringBuilder sb = new StringBuilder();
        if (mAgentDetailEntity.townNames != null && mAgentDetailEntity.townNames.size() > 0) {
            for (int i = 0; i < mAgentDetailEntity.townNames.size(); i++) {
                if (i == mAgentDetailEntity.townNames.size() - 1) {
                    sb.append(mAgentDetailEntity.townNames.get(i));
                } else {
                    sb.append(mAgentDetailEntity.townNames.get(i)).append("、");
                }
            }
        }
        mBusinessAreaTv.setText(sb);
        // The self-introduction row is hidden when aboutMe is null or empty, so no blank block
        // shows.
        if(TextUtils.isEmpty(mAgentDetailEntity.aboutMe)){
            rlSelfIntroduction.setVisibility(View.GONE);
        }else{
            rlSelfIntroduction.setVisibility(View.VISIBLE);
            mSelfIntroductionTv.setText(mAgentDetailEntity.aboutMe);
        }
    }


    /**
     * Fills the user-rating and peer-reputation sections. A null summary shows both error layouts
     * and stops there. Each section otherwise switches between content and error on its own count,
     * so a zero count hides only that section's content.
     */
    public final void initUserAndAgentAppraise() {

        if(isDetached()){
            return;
        }
        if (mCustomerCommtentEntity== null) {
            mUserAppraiseTotalLayout.setVisibility(View.GONE);
            mUserAppraiseErrorLayout.setVisibility(View.VISIBLE);
            mAgentAppraiseTotalLayout.setVisibility(View.GONE);
            mAgentAppraiseErrorLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mCustomerCommtentEntity.guestCommonTotal == 0) {
            mUserAppraiseTotalLayout.setVisibility(View.GONE);
            mUserAppraiseErrorLayout.setVisibility(View.VISIBLE);
        } else {
            mUserAppraiseTotalLayout.setVisibility(View.VISIBLE);
            mUserAppraiseErrorLayout.setVisibility(View.GONE);
        }
        // The count goes inside brackets, for example guestCommonTotal 12 gives "用户评价 [12]". The
        // overall score is set on the star bar and shown as text, with 4.5 giving "4.5".
        mUserEvaluationTv.setText("用户评价 [" + mCustomerCommtentEntity.guestCommonTotal + "]");
        mStarBar.setStarMark((float) mCustomerCommtentEntity.guestCommonScore);
        mSynthesisScoreTv.setText(mCustomerCommtentEntity.guestCommonScore + "");
        mAgentAppraiseBar.setStarMark((float) mCustomerCommtentEntity.agentCommonScore);
        agentAppraiseScoreTv.setText(mCustomerCommtentEntity.agentCommonScore + "");

        // The latest user comment row is filled only when present. Otherwise those views keep
        // whatever text they held before.
        if (mCustomerCommtentEntity.guestCommentResponse != null) {
            mUserRecentlyEvaluateBar.setStarMark((float) mCustomerCommtentEntity.guestCommentResponse.score);
            mUserRecentlyEvaluateTv.setText(mCustomerCommtentEntity.guestCommentResponse.content);
            mUserRecentlyEvaluateNameTv.setText(mCustomerCommtentEntity.guestCommentResponse.customerName);
            mUserRecentlyEvaluateTimeTv.setText("| " + DateUtil.displayTime(mCustomerCommtentEntity.guestCommentResponse.createTime));//时间
        }
        // The tag area is cleared before rebuilding, so calling this method again does not stack
        // duplicate tags. A null tag list leaves the old tags in place.
        if(mCustomerCommtentEntity.agentTagList != null){
            flowLayoutLayout.removeAllViews();
            ArrayList<AgentTagEntity> list = mCustomerCommtentEntity.agentTagList;
            if (list != null && list.size() > 0) {
                for (int i = 0 ; i < list.size() ; i++) {
                    AgentTagEntity entity = list.get(i);
                    // Null entries are skipped. Each other tag becomes a 10sp grey TextView with
                    // 5dp padding on every side and text of label plus bracketed count, for
                    // example label "X" with count 7 gives "X[7]".
                    if(entity != null){
                        TextView textView = new TextView(getActivity());
                        if(entity.tagType == 1){
                            textView.setBackgroundResource(mGoodEvaluation);
                        }else{
                            textView.setBackgroundResource(mBadEvaluation);
                        }
                        textView.setTextSize(10.0F);
                        textView.setTextColor(Color.parseColor("#7C7C7C"));
                        textView.setBackgroundResource(R.drawable.shape_coner_5_bg_f5f5f5);
                        textView.setPadding(DotUtil.dp2px(getContext(), 5.0F), DotUtil.dp2px(getContext(), 5.0F), DotUtil.dp2px(getContext(), 5.0F), DotUtil.dp2px(getContext(), 5.0F));
                        textView.setText(entity.tagLabel+"["+entity.tagCount+"]");
                        flowLayoutLayout.addView(textView);
                    }
                }
            }
        }
        if (mCustomerCommtentEntity.agentCommonTotal == 0) {
            mAgentAppraiseTotalLayout.setVisibility(View.GONE);
            mAgentAppraiseErrorLayout.setVisibility(View.VISIBLE);
        } else {
            mAgentAppraiseTotalLayout.setVisibility(View.VISIBLE);
            mAgentAppraiseErrorLayout.setVisibility(View.GONE);
        }
        // Same pattern as the user section: the peer count goes in brackets. The three sub-scores
        // and the latest peer comment are filled only when peerCommentResponse is present.
        mAgentEvaluationTv.setText("同行口碑 [" + mCustomerCommtentEntity.agentCommonTotal + "]");
        if (mCustomerCommtentEntity.peerCommentResponse != null) {
            mCompatibilityBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.professionScore);
            mCompatibilityTv.setText(mCustomerCommtentEntity.peerCommentResponse.professionScore + "");
            mCreditBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.creditScore);
            mCreditTv.setText(mCustomerCommtentEntity.peerCommentResponse.creditScore + "");
            mAbilityBar.setStarMark(mCustomerCommtentEntity.peerCommentResponse.intermediaryScore);
            mAbilityTv.setText(mCustomerCommtentEntity.peerCommentResponse.intermediaryScore + "");
            mAgentLatestEvaluateTv.setText(mCustomerCommtentEntity.peerCommentResponse.content);
            mAgentLatestEvaluateNameTv.setText(mCustomerCommtentEntity.peerCommentResponse.agentName + "");
            mAgentLatestEvaluateTimeTv.setText("| " + DateUtil.displayTime(mCustomerCommtentEntity.peerCommentResponse.createTime));
        }
    }



    /**
     * Wires the three rating areas to open detail pages through LFFragmentManager. Agent name and
     * avatar URL are added to the arguments only once detail data exists, so a click made earlier
     * passes the id alone.
     */
    private void onClicktoFragment() {
        mPeerCommentLayout.setOnClickListener(view-> {

                PeerEvaluationFragment fragment = GeneratedClassUtil.getInstance(PeerEvaluationFragment.class);
                AnalyticsOps.addClickEvent(R.string.经纪人详情页_点击同行互评);// 统计用户点击同行互评
                Bundle bundle = new Bundle();
                // The peer-comment page takes the agent id under the key "beAgentId", unlike the
                // appraise pages, which use "agentId".
                bundle.putInt("beAgentId", mAgentId);
                if(mAgentDetailEntity!= null){
                    bundle.putString("agentName", mAgentDetailEntity.name);
                    bundle.putString("agentHeadUrl", mAgentDetailEntity.headRoundImgUrl);
                }
                fragment.setArguments(bundle);
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);

        });
        mUserEvaluationLayout.setOnClickListener(view->{
            AnalyticsOps.addClickEvent(R.string.经纪人详情页_点击查看全部评价);// 统计用户点击查看全部评价
            AppraiseTotalFragment fragment = GeneratedClassUtil.getInstance(AppraiseTotalFragment.class);
            Bundle bundle = new Bundle();
            bundle.putInt("agentId", mAgentId);
            // The appraise page uses type 0 for the user-comment list; the reputation click below
            // opens the same page with type 1.
            bundle.putInt("type", 0);
            if(mAgentDetailEntity!= null){
                bundle.putString("agentName", mAgentDetailEntity.name);
                bundle.putString("agentHeadUrl", mAgentDetailEntity.headRoundImgUrl);
            }
            bundle.putBoolean("isSelf", isSelf);
            fragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);

        });
        mAgentEvaluationLayout.setOnClickListener(view->{
            AppraiseTotalFragment fragment = GeneratedClassUtil.getInstance(AppraiseTotalFragment.class);
            AnalyticsOps.addClickEvent(R.string.经纪人详情页_点击查看全部口碑);// 统计用户点击查看全部口碑
            Bundle bundle = new Bundle();
            bundle.putInt("agentId", mAgentId);
            bundle.putInt("type", 1);

            if(mAgentDetailEntity!= null){
                bundle.putString("agentName", mAgentDetailEntity.name);
                bundle.putString("agentHeadUrl", mAgentDetailEntity.headRoundImgUrl);
            }
            bundle.putBoolean("isSelf", isSelf);
            fragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        });
    }

    /**
     * 经纪人详细信息
     */
    private void sendAgentDatailService() {
        AgentDetailRequest request = new AgentDetailRequest();
        // The detail lookup is keyed by this page's IM id, not by the numeric agent id.
        request.imId = mImId;
        loadData(request, AgentDetailResponse.class, new AgentDetailNetworkListener(this,getActivity()));
    }


    /**
     * Copies the response fields into an AgentInfo and stores it through ImInfoUtil under the
     * response's imId. It dereferences res.data without a check, so a response with null data
     * throws. resourceType is always set to 1.
     */
    public final void updateLocalAgent(final AgentDetailResponse res) {
        AgentInfo info = new AgentInfo();
        info.bizId = res.data.agentId;
        info.name =  res.data.name;
        info.imId =  res.data.imId;
        info.headRoundImgUrl = res.data.headRoundImgUrl;
        info.goodAgentStatus = res.data.goodAgentStatus;
        info.agentType = res.data.agentType;
        info.verifiedStatus = res.data.verifiedStatus;
        info.resourceType = 1;
        info.mobile = res.data.mobile;
        ImInfoUtil.getInstance().updateLocalAgentInfo(info,res.data.imId);
    }

    /**
     * 经纪人口碑
     */
    private void sendUserAndAgentAppraiseService(){
        CustomerCommentIndexRequest indexRequest = new CustomerCommentIndexRequest();
        // The comment index is keyed by the numeric agent id from the arguments.
        indexRequest.agentId = mAgentId;
        loadData(indexRequest, CustomerCommentIndexResponse.class, new CustomerCommentIndexListener(this,getActivity()));
    }


    @OnClick(R.id.call_phone_word)
    public void onClickCallAgent() {
        // A second tap in quick succession is ignored, so one call intent is issued per tap burst.
        if (DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        AnalyticsParams params = new AnalyticsParams();
        params.put("c_agent_id", mAgentId + "");
        AnalyticsOps.addClickEvent(R.string.经纪人详情页_点击致电, params);// 统计用户点击致电
        // The number comes from the detail data. Before the details arrive, an empty string is
        // passed to PhoneUtil.phoneCall instead.
        if (mAgentDetailEntity != null) {
            PhoneUtil.phoneCall(getActivity(), mAgentDetailEntity.mobile);
        } else {
            PhoneUtil.phoneCall(getActivity(), "");
        }
    }

    /**
     * Chat needs the detail data for the agent name, so it stops with a toast until the detail
     * response has arrived. The chat target is this page's imId argument, not the imId in the response.
     */
    @OnClick(R.id.chat_agent_word)
    public void onClickChatAgent() {
        if (DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        if(mAgentDetailEntity == null){
            Toast.makeText(getActivity(),"暂无用户信息",Toast.LENGTH_SHORT).show();
            return;
        }
        AnalyticsParams params = new AnalyticsParams();
        params.put("c_agent_id", mAgentId + "");
        AnalyticsOps.addClickEvent(R.string.经纪人详情页_点击微聊, params);// 统计用户点击微聊
        EaseChatFragment chatFragment =  GeneratedClassUtil.getInstance(EaseChatFragment.class);
        Bundle bundle = new Bundle();
        // The chat page gets chatType 1, this page's IM id as the peer user name, and the agent
        // name from the detail data.
        bundle.putInt("chatType", 1);
        bundle.putString("toChatUsername", mImId);
        bundle.putString("agentName", mAgentDetailEntity.name);
        chatFragment.setArguments(bundle);
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), chatFragment);
    }
}
