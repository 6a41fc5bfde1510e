/*
 * Presents an overlay where the user picks what to publish, a second-hand house or a rental, or
 * taps the background to close it. On view creation the panel scales up from zero. A red dot shows
 * until a stored preference records a second-hand choice. Every exit path runs the same exit
 * animation with a type code (2 for second-hand, 1 for rental, 0 for dismiss) and passes that code
 * to an animation listener built with this fragment. callBack, set by the host, declares
 * postData(int) for receiving such a code.
 */
package com.meltelix.agent.business.house.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;

import unnamed.AnalyticsParams;
import unnamed.PublishChoiceAnimListener;

public class PublishChoicesFragment extends LFFragment {

    private LinearLayout mPublishLl;
    @BindView(R.id.publish_choices_fragment)
    RelativeLayout mPublishChoicesRl;
    private ImageView mRedDotIv;
    public CallBack callBack;
    boolean ifNeedAnimation;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pubulish_choices;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRedDotIv = (ImageView) view.findViewById(R.id.red_dot_iv);
        // The dot is hidden once AppPreference.getPublish returns true, which publishSecondHouse
        // arranges by saving true; choosing rental or dismissing leaves it visible the next time.
        mRedDotIv.setVisibility(AppPreference.getPublish(getActivity()) ? View.GONE : View.VISIBLE);
        mPublishLl = (LinearLayout) view.findViewById(R.id.publish_ll);
        mPublishLl.setVisibility(View.VISIBLE);
        enterAnimation();
        return view;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Only an explicit ifNeedAnimation key changes the flag; without it the field keeps its
        // default, false.
        if (args.containsKey("ifNeedAnimation")) {
            ifNeedAnimation = args.getBoolean("ifNeedAnimation");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.second_house_ll)
    public void publishSecondHouse() {
        AppPreference.savePublish(getActivity(), true);
        // The preference is saved before the exit starts, so the red dot stays hidden from the
        // next time the overlay is created.
        exitAnimation(2);
        AnalyticsOps.addClickEvent(R.string.房源首页_发房源_二手房发布, new AnalyticsParams());
    }

    @OnClick(R.id.rent_house_ll)
    public void publishRent() {
        exitAnimation(1);
        AnalyticsOps.addClickEvent(R.string.房源首页_发房源_租房发布, new AnalyticsParams());
    }

    @OnClick(R.id.publish_choices_fragment)
    public void dismiss() {
        exitAnimation(0);
    }

    /**
     * Only the panel's scaleX and scaleY run together, linearly from 0 to 1 over 200 ms; the
     * overlay's alpha is not animated here.
     */
    private void enterAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mPublishLl, "scaleX", 0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mPublishLl, "scaleY", 0f, 1.0f);
        ObjectAnimator anim = ObjectAnimator.ofFloat(mPublishChoicesRl, "alpha", 0f, 1.0f).setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        // 设置加速器
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Shrinks the panel from 1 to 0 and fades the whole overlay to transparent in the same 200 ms
     * linear set. type goes to the listener registered on the set, which is constructed with this
     * fragment.
     */
    private void exitAnimation(final int type) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(mPublishChoicesRl, "alpha", 1.0f, 0f).setDuration(200);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mPublishLl, "scaleX", 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mPublishLl, "scaleY", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        // 设置加速器
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleX, scaleY, anim);
        animatorSet.start();
        animatorSet.addListener(new PublishChoiceAnimListener(this,type));
    }

    public class MyInterpolator extends LinearInterpolator {
        private final float factor;

        public MyInterpolator() {
            factor = 0.15f;
        }

        @Override
        public float getInterpolation(float input) {
            // A decaying sine around 1. At input 0 it gives 2^0 × sin(−π/2) + 1 = 0. The wave
            // repeats every 0.15 of input, and its swing shrinks by 2^(−10·input), so at input 1
            // it is about 1 + 0.001 × 0.5 ≈ 1.0005.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }

    public interface CallBack {
        /**
         * Takes an int type code; the codes this fragment's exits use are 0, 1 and 2.
         */
        public void postData(int type);
    }
}
