/*
 * Confirms a showing. The showing id comes from the arguments, an overlay fades in, and a click on
 * the confirm button sends the trimmed note with that id as a ConfirmLeadSeeRequest. The reply
 * goes to a ConfirmLeadSeeNetworkListener built with this fragment and its activity. showReward
 * stacks a RewardShowFragment over the activity's content view with the reward amount, and sends
 * that screen's selection to a ConfirmLeadSeeSelectListener built with this fragment.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.passenger.passengerRequest.ConfirmLeadSeeRequest;
import com.meltelix.agent.model.passenger.passengerResponse.CofirmLeadSeeResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.ConfirmLeadSeeNetworkListener;
import unnamed.ConfirmLeadSeeSelectListener;

/**
 * 确认带看
 */

public class ConfirmLeadSeeFragment extends LFFragment {

    @BindView(R.id.confirm_text)
    EditText mConfirmContent;
    @BindView(R.id.confirm_button)
    TextView mCofirmButton;
    @BindView(R.id.alphaLayout_share)
    View mAlphaLayout;

    /**
     * Showing id read from the "seeId" argument; it stays 0 when the key is absent, which initView
     * rejects.
     */
    public int seeId;

    @Override
    protected int getLayout() {
        return R.layout.view_confirm_lead_see_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle arg) {
        super.initArgs(arg);
        if (arg.containsKey("seeId")) {
            seeId = arg.getInt("seeId");
        }
    }

    void initView() {
        // A zero or negative id gets a toast and the fragment asks to remove itself.
        if (seeId <= 0) {
            showToast("带看ID错误");
            removeSelf();
        }
        showAlphaLayoutAnimation(0, 1);
    }

    /**
     * Makes the overlay visible, then fades it between the two alpha values over 350 ms;
     * setFillAfter keeps the end alpha once the animation ends, so the 0 to 1 call in initView
     * leaves the overlay fully opaque.
     */
    private void showAlphaLayoutAnimation(float fronAlpha, float toAlpha) {
        mAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(fronAlpha, toAlpha);
        animation.setDuration(350);
        animation.setFillAfter(true);
        mAlphaLayout.startAnimation(animation);
    }

    @OnClick(R.id.confirm_button)
    public void clickConfirm() {
        // The emptiness check runs on the untrimmed text; trimming happens only when the note is
        // copied into the request.
        if (TextUtils.isEmpty(mConfirmContent.getText().toString())) {
            showToast("带看说明为空");
            return;
        }
        ConfirmLeadSeeRequest mRequest = new ConfirmLeadSeeRequest();
        mRequest.seeId = seeId;
        mRequest.markConfirm = mConfirmContent.getText().toString().trim();
        // Sends the request; the reply, parsed as CofirmLeadSeeResponse, is handled by the
        // listener, which is given this fragment and the host activity.
        loadData(mRequest, CofirmLeadSeeResponse.class,
                new ConfirmLeadSeeNetworkListener(this, getActivity()));
    }

    public final void showReward(String reward) {
        RewardShowFragment fragment =
                GeneratedClassUtil.getInstance(RewardShowFragment.class);
        Bundle args = new Bundle();
        args.putString("mWKCoin", reward);
        args.putString("mMessage", "确认带看成功奖励悟空币");
        fragment.setArguments(args);
        fragment.setSelectListener(new ConfirmLeadSeeSelectListener(this));
        // Added on top of android.R.id.content, the activity's root content view, with the class's
        // canonical name as its tag.
        LFFragmentManager.addFragment(getFragmentManager(), fragment,
                RewardShowFragment.class.getCanonicalName(),
                android.R.id.content, false, false);

    }

    /**
     * Told when a showing was confirmed; a selection sent by this screen counts as that.
     */
    public interface AddSuccessListener extends SelectListener<Object> {
        /**
         * Reached through onSelected, so every selection, whatever its value, counts as one
         * success; the value itself is dropped.
         */
        void addSuccess();

        @Override
        default void onSelected(Object data) {
            addSuccess();
        }

        /**
         * Dismissal does nothing unless an implementer overrides it.
         */
        @Override
        default void onDismiss() {
        }
    }
}
