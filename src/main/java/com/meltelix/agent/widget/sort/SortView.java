/*
 * Shows a list of sort options as a fragment laid over the activity, entering and leaving with
 * animations chosen for bottom gravity. Hosts create it with a Bundle holding "data_source" and
 * "select_position". onCreateView reads these before initView builds the RecyclerView and adapter.
 * Tapping the main layout plays the out animation with a dismiss listener attached. Row taps go to
 * a listener built around this fragment, while the host's SortItemClickListener is kept in a
 * public field. remove detaches the fragment with a plain commit.
 */
package com.meltelix.agent.widget.sort;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.wheel.PickerViewAnimateUtil;

import unnamed.SortViewItemClickListener;
import unnamed.DismissAnimationListener2;

public class SortView extends LFFragment {
    /**
     * 变量:设置动画
     * <p>
     *
     * */
    private Animation outAnim, inAnim;
    /**
     * 控件:背景,主界面,RecyclerView,Adapter
     * <p>
     *
     * */
    private View mSortView;
    public FrameLayout mMainLayout;
    private RecyclerView mSortRv;
    private SortDefaultAdapter mAdapter;
    private String[] dataSource = new String[]{};
    private final int gravity = Gravity.BOTTOM;
    private int selectPosition = Integer.MIN_VALUE;

    /**
     * Kept public and empty so the framework can recreate the fragment. Its state comes from the
     * arguments Bundle, which survives recreation.
     */
    public SortView() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // getArguments must not be null here. A missing "select_position" key reads as 0, which
        // would select the first row.
        dataSource = getArguments().getStringArray("data_source");
        selectPosition = getArguments().getInt("select_position");
        initView(v);
        return v;
    }

    private void initView(View view) {
        mSortRv = view.findViewById(R.id.sort_rv);
        mSortView = view.findViewById(R.id.sort_vMasker);
        mMainLayout = view.findViewById(R.id.sort_main_fl);
        mMainLayout.setOnClickListener(mMainClick);
        mSortView.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mSortRv.setLayoutManager(mLayoutManager);
        mAdapter = new SortDefaultAdapter(dataSource);
        // Only -1 keeps the adapter's default. Any other value, including the MIN_VALUE that hosts
        // pass on, is forwarded, and only indexes 0..length-1 mark a row.
        if (selectPosition != -1) {
            mAdapter.setmSelectPosition(selectPosition);
        }
        mAdapter.setItemClickListener(itemClick);
        mSortRv.setAdapter(mAdapter);
        // Both animations are loaded here, before any tap can reach dismis, so outAnim is already
        // set when dismis uses it.
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
        // setAnimation schedules the in animation to start when the layout is next drawn, rather
        // than starting it at once.
        mMainLayout.setAnimation(inAnim);
    }

    private final View.OnClickListener mMainClick = v -> dismis();
    private final SortDefaultAdapter.ItemClickListener itemClick = new SortViewItemClickListener(this);

    private void dismis() {
        // The listener is attached before startAnimation so that it receives the animation's
        // events.
        outAnim.setAnimationListener(new DismissAnimationListener2(this));
        mMainLayout.startAnimation(outAnim);

    }

    /**
     * Animation used when the sort panel is shown
     *
     * @return anim
     */
    public Animation getInAnimation() {
        // gravity is always Gravity.BOTTOM, so only bottom-gravity resources are requested. true
        // here and false in getOutAnimation pick the showing and dismissing variants.
        int res = PickerViewAnimateUtil.getAnimationResource(this.gravity, true);
        return AnimationUtils.loadAnimation(getActivity(), res);
    }


    /**
     * Animation used when the sort panel is dismissed
     *
     * @return anim
     */
    public Animation getOutAnimation() {
        int res = PickerViewAnimateUtil.getAnimationResource(this.gravity, false);
        return AnimationUtils.loadAnimation(getActivity(), res);
    }


    public SortItemClickListener sortItemClickListener;

    public void setSortItemClickListener(SortItemClickListener sortItemClickListener) {
        this.sortItemClickListener = sortItemClickListener;
    }

    public interface SortItemClickListener {
        void itemClick(int positon);
    }

    /**
     * Does nothing once the fragment is detached. Unlike the commitAllowingStateLoss used when
     * adding, commit throws IllegalStateException if the activity has already saved its state.
     */
    public final void remove() {
        if (getActivity() != null) { //从activity中移除fragment
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    @Override
    protected int getLayout() {
        // The layout resource this fragment supplies to the LFFragment base class.
        return R.layout.fragment_sort_view;
    }
}
