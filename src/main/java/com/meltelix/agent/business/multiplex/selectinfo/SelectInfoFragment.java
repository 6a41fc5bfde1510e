/*
 * Shows a panel of options in a three-column grid, built from arguments: a select model giving
 * title, type and option list, a comma-separated string of current picks, and an optional panel
 * height. Type 0 uses a single-choice adapter and hides the confirm button; any other type uses
 * the multi-choice adapter, seeded with the options that match a trimmed current pick. Click
 * handling lives in listener objects built with a reference to this fragment. dismis plays the
 * exit animation with a listener attached, and remove detaches the fragment through a transaction.
 */
package com.meltelix.agent.business.multiplex.selectinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.multiplex.selectinfo.adapter.SelectSingleAdapter;
import com.meltelix.agent.business.multiplex.selectinfo.adapter.SelectionMoreAdapter;
import com.meltelix.agent.widget.wheel.PickerViewAnimateUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectInfoAnimationListener;
import unnamed.SelectInfoClickListener;
import unnamed.SelectSingleItemClickListener;
import unnamed.SelectionMoreItemClickListener;

/**
 * 可选择多列列表
 */

public class SelectInfoFragment extends LFFragment {
    public RelativeLayout mGroup;
    private RecyclerView mRecycler;
    private LinearLayout mCancleLayout;
    private LinearLayout mComfirmLayout;
    private TextView mTitle;
    /**
     * Fixed to bottom, so the animation resources chosen from it match the ALIGN_PARENT_BOTTOM
     * placement set in init.
     */
    private final int gravity = Gravity.BOTTOM;
    /**
     * 0 selects single-choice mode; any other value selects multi-choice mode.
     */
    private int type = 0;
    private Animation inAnim;
    private Animation outAnim;
    /**
     * Replaced in init by the model's list itself, which the single adapter then shares.
     */
    public List<String> showData = new ArrayList<>();
    public List<String> selectData = new ArrayList<>();
    /**
     * One entry per option in showData order; the multi adapter flips their status values as the
     * user taps.
     */
    private final List<MoreSelectStatusModel> statusModels = new ArrayList<>();
    private View masker;
    private SelectSingleAdapter mAdapter;
    private SelectionMoreAdapter mMoreAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init needs the view returned by the superclass, so it runs only after that view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        init(view);
        return view;
    }

    private void init(View view) {
        // Arguments must be present and hold select_model, or model.type below throws; a missing
        // current_model means nothing is preselected, and a missing frame_height reads as 0.
        SelectModel model = getArguments().getParcelable("select_model");
        String selectItems = getArguments().getString("current_model");
        int height = getArguments().getInt("frame_height");

        // Empty by default, so with no current picks the inner loop matches nothing and every
        // status stays 0.
        String[] dates = new String[0];
        ArrayList<String> selected = new ArrayList<>();
        if (selectItems != null) {
            dates = selectItems.split(",");
        }
        type = model.type;
        showData = model.data;
        // Each option is compared with every trimmed piece: "A, B" splits into "A" and " B", so
        // option "B" matches the trimmed " B", gets status 1, and "B" is added to selected; break
        // stops at the first match, so each option is added at most once.
        for (String item : showData) {
            MoreSelectStatusModel temp = new MoreSelectStatusModel();
            temp.date = item;
            for (String data : dates) {
                if (item.equals(data.trim())) {
                    selected.add(data.trim());
                    temp.status = 1;
                    break;
                }
            }
            statusModels.add(temp);
        }

        mRecycler = (RecyclerView) view.findViewById(R.id.selectinfo_rv);
        mCancleLayout = (LinearLayout) view.findViewById(R.id.selectinfo_title_left_layout);
        mComfirmLayout = (LinearLayout) view.findViewById(R.id.selectinfo_title_right_layout);

        masker = view.findViewById(R.id.vMasker);
        masker.setVisibility(View.VISIBLE);
        //动画
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
        // Set before the type check; in single-choice mode the button is hidden below, so this
        // listener only fires in multi-choice mode.
        mComfirmLayout.setOnClickListener(clickListener);

        mTitle = (TextView) view.findViewById(R.id.selectinfo_title_tv);
        mTitle.setText(model.title);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new SpacesItemDecoration(15));
        // Single choice needs no confirm step, since a tap on an item goes straight to
        // itemClickListener.
        if (type == 0) {
            mAdapter = new SelectSingleAdapter(showData);
            mRecycler.setAdapter(mAdapter);
            mComfirmLayout.setVisibility(View.GONE);
            mAdapter.setItemClickListener(itemClickListener);
        } else {
            // The adapter takes statusModels and selected and changes both as the user taps, so
            // they hold the live selection.
            mMoreAdapter = new SelectionMoreAdapter(statusModels, selected);
            mMoreAdapter.setOnItemClickListener(moreOnItemClick);
            mRecycler.setAdapter(mMoreAdapter);
            mComfirmLayout.setVisibility(View.VISIBLE);
        }
        mCancleLayout.setOnClickListener(clickListener);
        mGroup = (RelativeLayout) view.findViewById(R.id.select_mainlayout);
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        // Display height in pixels, used only when no panel height was passed.
        int screenHeight = wm.getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height == 0 ? screenHeight / 2 : height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mGroup.setLayoutParams(lp);
        // The loaded animation has no explicit start time, so it plays when the panel is first
        // drawn.
        mGroup.setAnimation(inAnim);

    }

    public final void remove() {
        // Once the fragment is detached getActivity returns null, and the call does nothing.
        if (getActivity() != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    public Animation getInAnimation() {
        // Uses getActivity as the context, so it must be called while attached; init loads both
        // animations.
        int res = PickerViewAnimateUtil.getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(getActivity(), res);
    }

    public Animation getOutAnimation() {
        int res = PickerViewAnimateUtil.getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(getActivity(), res);
    }

    private final View.OnClickListener clickListener = new SelectInfoClickListener(this);

    /**
     * 单选监听
     */
    final SelectSingleAdapter.itemClickListener itemClickListener = new SelectSingleItemClickListener(this);

    /**
     * 可选择多列的监听
     */
    final SelectionMoreAdapter.OnItemClickListener moreOnItemClick = new SelectionMoreItemClickListener(this);

    /**
     * Depends on init having set outAnim and mGroup; the listener, built with this fragment,
     * receives the animation's start, end and repeat events.
     */
    public final void dismis() {
        outAnim.setAnimationListener(new SelectInfoAnimationListener(this));
        mGroup.startAnimation(outAnim);
    }


    public SelectBackCall selectBackCall;

    public void setSelectBackCall(SelectBackCall selectBackCall) {
        this.selectBackCall = selectBackCall;
    }

    public List<Integer> selectedPositionArray;

    /**
     * Callback for a cancel, or for a confirmed list of chosen texts.
     */
    public interface SelectBackCall {
        void selectCancle();

        void selectMoreInfo(List<String> selects);
    }

    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    /**
     * Callback for a confirmed selection, given as positions plus one string, or for a cancel.
     */
    public interface OnSelectListener {
        /**
         * 选择确认回调接口
         */
        public void selectedConfirm(List<Integer> selectedPosition, String selects);

        public void selectCancel();
    }



    /**
     * Layout resource for this fragment, holding the ids looked up in init.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_selectinfo_layout;
    }
}
