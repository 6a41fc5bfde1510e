/*
 * Shows a one-choice list of passenger levels that slides down over a dimmed backdrop, and slides
 * back up when a row or the backdrop is tapped. The highlighted row comes from the "val" argument
 * read in onCreate. onActivityCreated then loads the level strings, attaches the adapter and
 * starts the delayed show animation. Every way out goes through hideListView, which passes the
 * tapped position, or -1 for the backdrop, to the animation listener built with this fragment.
 */
package com.meltelix.agent.business.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.PassenagerFiltrateAnimationListener;
import unnamed.ShowAnimationListener;

/**
 * @Description 乘客筛选 （目前只有单选）
 */
public class PassenagerFiltrateFragment extends LFFragment {
    @BindView(R.id.passenger_filter_selectlistview)
    ListView mListView;
    @BindView(R.id.passenger_filter_alphaLayout)
    LinearLayout mAlphaLayout;
    TypeListAdapter mAdapter;
    /**
     * Row index drawn in red. getInt yields 0 when "val" is absent, and missing arguments also
     * leave 0, so the first level is highlighted by default.
     */
    private int selectKey = 0;
    String[] typeArray = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectKey = getArguments().getInt("val");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSelect1Data();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_list_filtrate;
    }

    void initSelect1Data() {
        // Loaded before any adapter is attached, because getCount and getView read typeArray
        // directly.
        typeArray = getResources().getStringArray(R.array.passenger_level_data);
        initListView();
        mListView.setAdapter(new TypeListAdapter());
        initAnimation();
    }

    @UiThread
    void initListView() {
        mAdapter = new TypeListAdapter();
        mListView.setAdapter(mAdapter);
        // The tapped row is tinted while the list slides away, and its position is passed on as
        // the choice.
        mListView.setOnItemClickListener((parent, itemview, position, id) -> {
            itemview.setBackgroundColor(getResources().getColor(R.color.screening_layout4_bg));
            hideListView(position);
        });
    }

    private void hideListView(final int p) {
        // Ends at minus the list's own height, fully above its resting place; for example, a 600
        // px list ends at -600.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        translateAnimation.setDuration(300);
        mListView.startAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new PassenagerFiltrateAnimationListener(this,p));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    private void initAnimation() {
        // The delay gives the list time to be laid out, so getHeight returns the height to slide
        // in from.
        mListView.postDelayed(() -> {
            mListView.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -mListView.getHeight(), 0);
            translateAnimation.setDuration(300);
            translateAnimation.setAnimationListener(new ShowAnimationListener(this));
            mListView.startAnimation(translateAnimation);
        }, 100);
    }

    @OnClick
    public void alphaLayoutClick() {
        // -1 marks a backdrop tap with no row chosen.
        hideListView(-1);
    }

    @OnClick
    public void onClickAlphaLayout() {
        hideListView(-1);
    }

    class TypeListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return typeArray.length;
        }

        @Override
        public Object getItem(int i) {
            return typeArray[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            TextView tv = (TextView) view.findViewById(R.id.passenger_selectContent);
            tv.setText(typeArray[i]);
            // selectKey must be a position within typeArray for any row to be marked.
            if (PassenagerFiltrateFragment.this.selectKey == i) {
                tv.setTextColor(getResources().getColor(R.color.red));
            } else {
                tv.setTextColor(Color.parseColor("#000000"));
            }
            return view;
        }


    }

}
