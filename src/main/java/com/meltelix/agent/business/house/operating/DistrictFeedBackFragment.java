/*
 * Collects a residential-complex feedback form (complex name, address and opinion) and submits it
 * as an EsFeedBackRequest. Its views are filled in by DistrictFeedBackFragment_ViewBinding, and
 * that class also routes commit-button clicks to commitFeedBack. commitFeedBack checks the three
 * inputs first, and only then does sendFeedBackContent build and send the request. Leaving the
 * page, whether by the back key or the title bar, goes through a confirmation dialog rather than
 * closing at once.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.operating.EsFeedBackRequest;
import com.meltelix.agent.widget.LFCounterEditText;

import unnamed.DistrictFeedBackDialogListener;
import unnamed.DistrictFeedBackResponseListener;
import unnamed.DistrictFeedBackTitleListener;

/**
 * 小区意见反馈
 */
public class DistrictFeedBackFragment extends LFFragment {

    /**
     * The binding class looks these four views up by id and fails if any is missing, so the layout
     * must contain all of them.
     */
    @BindView(R.id.district_feedback_district_eti)
    EditTextItem mDistrictEti;
    @BindView(R.id.district_feedback_address_eti)
    EditTextItem mAddressEti;
    @BindView(R.id.district_feedback_opinion_lfcet)
    LFCounterEditText mOpinionLfcetl;
    @BindView(R.id.district_feedback_lftv)
    LFTitleView mTitleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hands the title bar a listener that holds this fragment, so title-bar clicks can call
        // back into it.
        initView();
    }

    void initView() {
        mTitleView.setTitleViewClickListener(new DistrictFeedBackTitleListener(this));
    }

    /**
     * Returning true consumes the back press, so the page stays open until the user answers the
     * confirmation dialog.
     */
    @Override
    public boolean onBackPressed() {
        removeFragment();
        return true;
    }

    /**
     * Despite its name, this method removes nothing itself: it only shows the confirm/cancel
     * dialog, and what each button does is up to DistrictFeedBackDialogListener.
     */
    public final void removeFragment() {
        showDialog("现在离开页面，信息将不会保存，\n确定要离开吗？", "确定", "取消", new DistrictFeedBackDialogListener(this));
    }


    /**
     * The checks run in order (complex name, address, opinion), and the first empty or null field
     * shows its own toast and stops. The request is sent only when all three have text.
     */
    @OnClick(R.id.district_feedback_commit_btn)
    public void commitFeedBack() {
        if (StringUtil.isEmptyOrNull(mDistrictEti.getContentText())) {
            showToast("请输入小区名");
            return;
        }
        if (StringUtil.isEmptyOrNull(mAddressEti.getContentText())) {
            showToast("请输入小区地址");
            return;
        }

        if (StringUtil.isEmptyOrNull(mOpinionLfcetl.getContentText())) {
            showToast("请输入您的宝贵意见");
            return;
        }
        sendFeedBackContent();
    }

    private void sendFeedBackContent() {
        EsFeedBackRequest request = new EsFeedBackRequest();
        // City and agent ids come from the logged-in user's data, read once for each field. The
        // three texts are then copied exactly as typed, without trimming.
        request.cityId = UserManager.getLoginData().cityId;
        request.agentId = UserManager.getLoginData().agentId;
        request.estateName = mDistrictEti.getContentText();
        request.estateAddress = mAddressEti.getContentText();
        request.estateDesc = mOpinionLfcetl.getContentText();
        // The reply is parsed as a plain LFBaseResponse and passed to a listener that holds both
        // this fragment and its activity.
        loadData(request, LFBaseResponse.class, new DistrictFeedBackResponseListener(this, getActivity()));
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_disttrict_feedback;
    }
}
