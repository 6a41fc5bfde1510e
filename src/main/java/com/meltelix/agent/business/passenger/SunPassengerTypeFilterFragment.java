/*
 * Shows a pop-up list of the three customer types that slides down over the page and slides back
 * up when a row, the overlay or the top area is tapped. initArgs reads the current row and a
 * visibility flag from the arguments. onActivityCreated then calls initSelect1Data to size the
 * area, set the adapter and start the slide-in. Every dismissal goes through hideListView with the
 * tapped row, or -1 for a tap outside the list. That value is passed to the
 * TypeFilterAnimationListener attached to the slide-out animation.
 */
package com.meltelix.agent.business.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.TypeFilterAnimationListener;

/**
 * 客源管理 -筛选
 */

public class SunPassengerTypeFilterFragment extends LFFragment {

    @BindView(R.id.passenger_srouce_listView)
    ListView mListView;
    @BindView(R.id.passenger_srouce_alphaLayout)
    LinearLayout mAlphaLayout;
    @BindView(R.id.passenger_srouce_layout)
    RelativeLayout mPassengerSrouceLayout;

    public int[] callbackArray;
    /**
     * Row shown in red; it stays 0 when the arguments omit typePosition.
     */
    int typePosition;
    /**
     * Key for each row position; each entry equals its index, so position 2 maps to key 2.
     */
    public final int[] typekey = new int[]{0,1,2};

    /**
     * Boxed. It stays null when the arguments omit it, and initSelect1Data then treats it as
     * false.
     */
    Boolean isVisable;

    private final String[] type = new String[]{"不限","买房","租房"};

    @OnClick
    public void alphaLayoutClick() {
        // -1 marks a dismissal without a choice.
        hideListView(-1);
    }

    @OnItemClick(R.id.passenger_srouce_listView)
    public void OnItemClick(int position) {
        hideListView(position);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_filtersun_source_layout;
    }

    /**
     * 隐藏列表
     * @param position
     */
    private void hideListView(final int position) {
        // Slides the list up by its own height over 300 ms, while the overlay fades from 1 to 0
        // over the same time.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        translateAnimation.setDuration(300);
        mListView.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);

        // The listener receives the chosen position, or -1 when nothing was chosen.
        translateAnimation.setAnimationListener(new TypeFilterAnimationListener(this,position));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSelect1Data();
    }

    @Override
    protected void initArgs(Bundle arguments){
        super.initArgs(arguments);
        // Each value is read only when present, so missing keys leave typePosition at 0 and
        // isVisable null.
        if(arguments.containsKey("typePosition")){
            typePosition = arguments.getInt("typePosition");
        }
        if(arguments.containsKey("isVisable")){
            isVisable = arguments.getBoolean("isVisable");
        }
    }

    /**
     * 初始化筛选列表并以动画展开
     */
    void initSelect1Data() {
        // Visible gives a 125 dp area, otherwise 85 dp; at a display density of 2 that is 250 or
        // 170 pixels.
        if (Boolean.TRUE.equals(isVisable)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPassengerSrouceLayout.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics());
            mPassengerSrouceLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPassengerSrouceLayout.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, getResources().getDisplayMetrics());
            mPassengerSrouceLayout.setLayoutParams(layoutParams);
        }
        mListView.setAdapter(new TypeOptionAdapter());
        // The list is shown 100 ms later, and the slide-in starts from minus the list's height as
        // measured at that moment.
        mListView.postDelayed(() -> {
            mListView.setVisibility(View.VISIBLE);
            TranslateAnimation animLocation = new TranslateAnimation(0, 0, -mListView.getHeight(), 0);
            animLocation.setDuration(300);
            mListView.startAnimation(animLocation);
        }, 100);
    }

    /**
     * 顶部屏蔽层点击事件
     */
    @OnClick
    public void OnClickTopLayout() {
        hideListView(-1);
    }

    class TypeOptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return type.length;
        }
        @Override
        public Object getItem(int position) {
            return type[position];
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            TextView textView;
            // A new row is inflated on every call; the recycled view passed in is not reused.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            textView = (TextView) view.findViewById(R.id.passenger_selectContent);
            textView.setText(type[position]);
            // Only the row equal to typePosition is red and the rest are black, so -1 colours no
            // row.
            if (typePosition==position){
                textView.setTextColor(getResources().getColor(R.color.red));
            }else{
                textView.setTextColor(Color.parseColor("#000000"));
            }
            return view;
        }
    }
}
