/*
 * Wires PointFragment to first_meeting_fragment_layout: it injects two arguments in onCreate,
 * binds thirteen view fields, and routes clicks from nine views to superclass handlers. Control
 * runs through four steps. onCreate installs the notifier, registers the listener, copies the
 * arguments, then calls super.onCreate. onCreateView takes the superclass view or the default
 * layout. onViewCreated fires the notifier, so onViewChanged binds fields, attaches listeners and
 * ends with initView. Finally, onDestroyView nulls the content view and all thirteen fields.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.model.house.operating.ExpandInfoData;
import com.meltelix.agent.widget.LFCounterEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PointFragment_
        extends PointFragment
        implements HasViews, OnViewChangedListener
{

    public final static String M_SERVICE_TYPE_ARG = "mServiceType";
    /**
     * Both keys must match the strings written by PointFragment_$FragmentBuilder_.
     */
    public final static String M_EXPAND_DATA_ARG = "mExpandData";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored after super.onCreate, so only the
        // registration made in init_ uses this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Returns null whenever no content view is held, which makes every lookup in onViewChanged
        // yield null and skips every listener block.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null superclass view takes precedence; inflation is the fallback and does not
        // attach to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.first_meeting_fragment_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All thirteen bound fields are cleared; the four views that only receive listeners are
        // locals in onViewChanged and need no clearing.
        contentView_ = null;
        mTitleView = null;
        mHeadImg = null;
        mMainPointLfcet = null;
        mOwnMentalityLfcet = null;
        mSupportArroundLfcet = null;
        inputLayout = null;
        mCenterImgView = null;
        mIatSecondCircleView = null;
        mIatBigCircleView = null;
        mIatStateTv = null;
        switchInputBtn = null;
        activityRootView = null;
        mMainPointNoticTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so superclass onCreate can already read mServiceType
        // and mExpandData.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs first; onViewChanged, and through it initView, run only after
        // it returns.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PointFragment_$FragmentBuilder_ builder() {
        return new PointFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.point_Titleview));
        mHeadImg = ((ImageView) hasViews.findViewById(R.id.house_detail_head_img));
        mMainPointLfcet = ((LFCounterEditText) hasViews.findViewById(R.id.main_point_lfcet));
        mOwnMentalityLfcet = ((LFCounterEditText) hasViews.findViewById(R.id.own_mentality_lfcet));
        mSupportArroundLfcet = ((LFCounterEditText) hasViews.findViewById(R.id.support_arround_lfcet));
        inputLayout = ((LinearLayout) hasViews.findViewById(R.id.activity_iat_demo_input));
        mCenterImgView = ((ImageView) hasViews.findViewById(R.id.iv_first_circle));
        // These two fields are kept as plain View, so no cast is applied and a view of any type
        // with that id is accepted.
        mIatSecondCircleView = hasViews.findViewById(R.id.iz_second_circle);
        mIatBigCircleView = hasViews.findViewById(R.id.iv_third_ccircle);
        mIatStateTv = ((TextView) hasViews.findViewById(R.id.iv_third_ccircle_state));
        switchInputBtn = ((ImageView) hasViews.findViewById(R.id.activity_iat_demo_micbutton));
        activityRootView = ((RelativeLayout) hasViews.findViewById(R.id.activity_root_view));
        mMainPointNoticTv = ((TextView) hasViews.findViewById(R.id.main_point_notic_tv));
        // These four views are looked up only to attach click handlers and are not kept as fields.
        android.view.View dialog = hasViews.findViewById(R.id.dialog);
        android.view.View view_activity_house_add_iv = hasViews.findViewById(R.id.activity_house_add_iv);
        android.view.View view_picture_layout = hasViews.findViewById(R.id.picture_layout);
        android.view.View view_activity_iat_demo_layout = hasViews.findViewById(R.id.activity_iat_demo_layout);
        // Every listener block null-checks its view, so a missing id skips just that one handler.
        if (mHeadImg!= null) {
            mHeadImg.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onClickHeadImage();
                }

            });
        }
        if (dialog!= null) {
            dialog.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onDialogClick();
                }

            });
        }
        // switchInputBtn is both stored and wired; the other stored fields that get handlers are
        // mHeadImg and the three LFCounterEditText fields.
        if (switchInputBtn!= null) {
            switchInputBtn.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    switchInput();
                }

            });
        }
        // The remaining three listener targets are the local views looked up above, so they are
        // reachable only through these handlers.
        if (view_activity_house_add_iv!= null) {
            view_activity_house_add_iv.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onActivityHouseAdd();
                }

            });
        }
        if (view_picture_layout!= null) {
            view_picture_layout.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    pictureLayout();
                }

            });
        }
        if (view_activity_iat_demo_layout!= null) {
            view_activity_iat_demo_layout.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onActivityIatDemoLayout();
                }

            });
        }
        // Each of the three LFCounterEditText fields reaches its own superclass method; a listener
        // set later on the same view, for example in initView, would replace these.
        if (mMainPointLfcet!= null) {
            mMainPointLfcet.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onMainPointClick();
                }

            });
        }
        if (mOwnMentalityLfcet!= null) {
            mOwnMentalityLfcet.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onOwnMentalityClick();
                }

            });
        }
        if (mSupportArroundLfcet!= null) {
            mSupportArroundLfcet.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onSupportArroundClick();
                }

            });
        }
        // initView is the last step, after all thirteen fields and all nine listeners are in
        // place.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // getInt is reached only when the key exists, so its fallback of 0 never applies; an
            // absent key leaves mServiceType unchanged.
            if (args.containsKey(M_SERVICE_TYPE_ARG)) {
                mServiceType = args.getInt(M_SERVICE_TYPE_ARG);
            }
            // The Serializable is cast back to ExpandInfoData; an absent key leaves mExpandData
            // unchanged.
            if (args.containsKey(M_EXPAND_DATA_ARG)) {
                mExpandData = ((ExpandInfoData) args.getSerializable(M_EXPAND_DATA_ARG));
            }
        }
    }

}
