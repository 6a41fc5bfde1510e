/*
 * Shows the agent's personal details from the AgentInfoData passed under the "agentInfo" argument,
 * and opens an editor page for each row. refreshMyView fills the rows once, after the activity is
 * created. Each click handler first drops fast repeat taps, then adds a sub-fragment, and most
 * attach a listener object that is given this fragment. verifiedStatus decides whether the head
 * photo and company rows open certification, show an under-review dialog, or open their editor.
 * Without agentInfo the rows stay unfilled, and the head and company rows do nothing.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.mine.edit.SaveBirthdayRequest;
import com.meltelix.agent.model.mine.homepage.AgentInfoData;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.Calendar;

import unnamed.MyInfoDistrictClearListener;
import unnamed.MyInfoWechatClearListener;
import unnamed.MyInfoIntroduceClearListener;
import unnamed.MyInfoStoryClearListener;
import unnamed.MyInfoHeadSelectListener;
import unnamed.MyInfoBirthdaySelectListener;
import unnamed.MyInfoCompanySelectListener;
import unnamed.MyInfoFinishListener;
import unnamed.MyInfoBirthdaySaveListener;

/**
 * Function: 个人信息
 */

public class MyInfoFragment extends LFFragment {
    private static final String TAG = MyInfoFragment.class.getCanonicalName();
    /**
     * Stays null when the arguments lack "agentInfo"; refreshMyView, clickHead and bindCompany
     * each check for that.
     */
    public AgentInfoData agentInfo;
    @BindView(R.id.header_photo)
    public CircleImageView mHeadPhoto;
    @BindView(R.id.need_fix_tv)
    public TextView mHeadNeedFixTv;
    @BindView(R.id.phone_tvi)
    TextViewItem mPhoneTvi;
    @BindView(R.id.birthday_tvi)
    public TextViewItem mBirthdayTvi;
    @BindView(R.id.company_tvi)
    public TextView mCompanyTvi;
    @BindView(R.id.district_tvi)
    public TextViewItem mDistrictTvi;
    @BindView(R.id.wechat_tvi)
    public TextViewItem mWechatTvi;
    @BindView(R.id.introduce_tvi)
    public TextViewItem mIntroduceTvi;
    @BindView(R.id.story_tvi)
    public TextViewItem mStoryTvi;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // refreshMyView writes to the bound view fields, so it runs here, once the view exists.
        super.onActivityCreated(savedInstanceState);
        afterViews();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("agentInfo")) {
            // The stored value is cast to AgentInfoData; a value of any other type under this key
            // would throw here.
            agentInfo = (AgentInfoData) arguments.getSerializable("agentInfo");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_info_layout;
    }

    void afterViews() {
        AnalyticsOps.setPageName(this, R.string.个人信息);
        //刷新界面
        refreshMyView();
    }

    //编辑头像
    @OnClick(R.id.head_only_fragment)
    public void clickHead() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (agentInfo == null) {
            return;
        }
        // verifiedStatus 1 or 3 sends the user to certification first. Status 2, or a pending head
        // change (isModifyHeadImg 1), shows a wait dialog. Because the first test wins, status 3
        // with isModifyHeadImg 1 still opens certification.
        if (agentInfo.verifiedStatus == 1 || agentInfo.verifiedStatus == 3) {
            showCertificateFragment();
        } else if (agentInfo.verifiedStatus == 2 || agentInfo.isModifyHeadImg == 1) {
            showDialog("你提交的头像在审核中\n晚点再来吧");
        } else {
            //显示头像预览页面
            toHeadPreviewFragment();
        }
    }



    @OnClick(R.id.phone_tvi)
    public void clickPhone() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // Unlike the other rows, this one logs no analytics event.
        toPhoneModifyFragment();
    }

    @OnClick(R.id.birthday_tvi)
    public void clickBirthday() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_生日选择);
        toDateSelectFragment();
    }

    /**
     * 绑定公司
     */
    @OnClick(R.id.company_tvi)
    public void bindCompany() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_公司选择);
        // The click event is logged before this check, so it is recorded even when agentInfo is
        // null and nothing opens.
        if (agentInfo == null) {
            return;
        }
        // Same status rules as clickHead, except that isModifyHeadImg plays no part: only status 2
        // shows the review dialog.
        if (agentInfo.verifiedStatus == 1 || agentInfo.verifiedStatus == 3) {
            showCertificateFragment();
        } else if (agentInfo.verifiedStatus == 2) {
            showDialog("实名认证审核中\n晚点再来吧");
        } else {
            toCompanyModifyFragment();
        }

    }

    @OnClick(R.id.district_tvi)
    public void clickFamiliarPlate() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_主营板块点击);
        // Each sub-page is obtained through GeneratedClassUtil and given a listener built from
        // this fragment before it is added.
        ChooseDistrictFragment chooseDistrictFragment = GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        chooseDistrictFragment.setSelectListener(new MyInfoDistrictClearListener(this));
        addFragment(chooseDistrictFragment);
    }

    /**
     * 微信信息
     */
    @OnClick(R.id.wechat_tvi)
    public void clickWechat() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_微信上传);
        MyWechatFragment myWechatFragment = GeneratedClassUtil.getInstance(MyWechatFragment.class);
        myWechatFragment.setSelectListener(new MyInfoWechatClearListener(this));
        addFragment(myWechatFragment);
    }

    /**
     * 自我介绍
     */
    @OnClick(R.id.introduce_tvi)
    public void ClickIntroduce() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_自我介绍);
        AboutMeFragment aboutMeFragment = GeneratedClassUtil.getInstance(AboutMeFragment.class);
        aboutMeFragment.setSelectListener(new MyInfoIntroduceClearListener(this));
        addFragment(aboutMeFragment);
    }

    /**
     * 故事会
     */
    @OnClick(R.id.story_tvi)
    public void clickStory() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_成交故事会);
        StoryFragment storyFragment = GeneratedClassUtil.getInstance(StoryFragment.class);
        storyFragment.setSelectListener(new MyInfoStoryClearListener(this));
        addFragment(storyFragment);
    }



    /*********************************************************
     *                    自定义功能函数
     ************************************************************/
    /**
     * 去头像预览页面
     */
    private void toHeadPreviewFragment() {
        HeadPreviewFragment headPreviewFragment = GeneratedClassUtil.getInstance(HeadPreviewFragment.class);
        headPreviewFragment.setSelectListener(new MyInfoHeadSelectListener(this));
        addFragment(headPreviewFragment);
    }

    /**
     * 去修改手机号页面
     */
    private void toPhoneModifyFragment() {
        // Created with new and given no listener, unlike the other sub-pages.
        addFragment(new MobileModifyFragment());
    }

    /**
     * 去日期选择界面
     */
    private void toDateSelectFragment() {
        // 设置生日选择监听回调
        MyInfoBirthdaySelectListener selectListener = new MyInfoBirthdaySelectListener(this);
        //设置时间选择选择界面
        ChooseDateFragment chooseDateFragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
        chooseDateFragment.setSelectListener(selectListener);
        Bundle bundle = new Bundle();
        //最大年份
        bundle.putInt("mMaxYear", Calendar.getInstance().get(Calendar.YEAR));
        //获取上次选择的时间
        String birthday = mBirthdayTvi.getContentText();
        // A date is preset only when the shown text splits on "-" into exactly three parts, read
        // in order as year, month and day; any other text leaves the picker without a preset,
        // capped only at the current year.
        if (!TextUtils.isEmpty(birthday)) {
            String[] dates = birthday.split("-");
            if (dates.length == 3) {
                // An exception during conversion is printed and swallowed; because putSerializable
                // is the last step, mSelectTimeEntity is then left unset.
                try {
                    SelectTimeEntity selectTimeEntity = new SelectTimeEntity();
                    selectTimeEntity.year = StringUtil.toInt(dates[0]);
                    selectTimeEntity.month = StringUtil.toInt(dates[1]);
                    selectTimeEntity.day = StringUtil.toInt(dates[2]);
                    bundle.putSerializable("mSelectTimeEntity", selectTimeEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        chooseDateFragment.setArguments(bundle);
        // Unlike the other pages, this one is shown with popupFragment into main_container, tagged
        // with the picker's class name.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                chooseDateFragment,
                chooseDateFragment.getClass().getCanonicalName(),
                R.id.main_container,
                false);
    }

    /**
     * 去公司修改页面
     */
    private void toCompanyModifyFragment() {
        // isFromRegister is always false from this page; cityName is added only when agentInfo is
        // present.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        if (agentInfo != null) {
            bundle.putString("cityName", agentInfo.cityName);
        }
        CompanyModifyFragment companyModifyFragment = GeneratedClassUtil.getInstance(CompanyModifyFragment.class);
        companyModifyFragment.setArguments(bundle);
        companyModifyFragment.setSelectListener(new MyInfoCompanySelectListener(this));
        addFragment(companyModifyFragment);
    }

    /**
     * Used by clickHead and bindCompany for verifiedStatus 1 and 3; MyInfoFinishListener is given
     * this fragment.
     */
    private void showCertificateFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", false);
        CertificationFragment submit = GeneratedClassUtil.getInstance(CertificationFragment.class);
        submit.setSelectListener(new MyInfoFinishListener(this));
        submit.setArguments(bundle);
        addFragment(submit);
    }


    private void refreshMyView() {
        // Called only from afterViews, so every row reflects agentInfo as it was when the view was
        // first set up.
        if (agentInfo != null) {
            //加载头像
            PicLoader.getInstance().load(this, agentInfo.headRoundImgUrl, mHeadPhoto, R.drawable.default_image);
            // The need-fix label shows only when the round head URL is empty. The phone row after
            // it comes from the login data rather than agentInfo, and a birthday of 0 or less
            // leaves its row blank.
            if (TextUtils.isEmpty(agentInfo.headRoundImgUrl)) {
                mHeadNeedFixTv.setVisibility(View.VISIBLE);
            } else {
                mHeadNeedFixTv.setVisibility(View.GONE);
            }
            //手机号码
            mPhoneTvi.setContentTextView(UserManager.getLoginData().mobile);

            //生日
            mBirthdayTvi.setContentTextView(agentInfo.birthday > 0 ? DateUtil.displayDate(agentInfo.birthday) : "");

            //设置公司信息
            if (agentInfo.verifiedStatus == 1) {
                // verifiedStatus 1 shows a grey 请选择 prompt; any other status shows
                // abbreviation/storeName in black.
                mCompanyTvi.setText("请选择");
                mCompanyTvi.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                mCompanyTvi.setText(agentInfo.abbreviation + "/" + agentInfo.storeName);
                mCompanyTvi.setTextColor(getResources().getColor(R.color.color_000000));
            }

            //其他信息
            mDistrictTvi.setContentTextView(agentInfo.haveBizTownContentFlag == 0 ? "待完善" : "");
            // As with the district row just above, a flag of 0 marks the row 待完善 and any other
            // value leaves it blank.
            mWechatTvi.setContentTextView(agentInfo.haveWechatContentFlag == 0 ? "待完善" : "");
            mIntroduceTvi.setContentTextView(agentInfo.haveAboutMeContentFlag == 0 ? "待完善" : "");
            mStoryTvi.setContentTextView(agentInfo.haveBusiStoryContentFlag == 0 ? "待完善" : "");
        }
    }

    /**
     * 请求修改生日的接口
     */
    public final void sendSaveBirthdayRequest(long birthday) {
        // Not called within this class; birthday goes into the request as given, and refreshMyView
        // treats values above 0 as a set birthday.
        SaveBirthdayRequest request = new SaveBirthdayRequest();
        request.birthday = birthday;
        loadData(request, LFBaseResponse.class, new MyInfoBirthdaySaveListener(this, getActivity()));
    }


}
