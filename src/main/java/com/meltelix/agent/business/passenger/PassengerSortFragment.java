/*
 * Shows sort options as a list that slides down over a dimmed backdrop, colors the current choice
 * red, and slides back up on a tap. Options are read from the passenger_sort_data array once the
 * activity is created. The adapter reads sortPosition each time it draws a row. Every dismissal
 * goes through hideListView, which gives the tapped row, or -1 for no choice, to
 * PassengerSortAnimationListener. The click handlers are wired by the matching _ViewBinding class,
 * since these annotations carry no ids.
 */
package com.meltelix.agent.business.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.PassengerSortAnimationListener;

public class PassengerSortFragment extends LFFragment {
    @BindView(R.id.passenger_selectListView)
    ListView mListView;
    @BindView(R.id.passenger_alphaLayout)
    LinearLayout mAlphaLayout;
    /**
     * The selected option is counted from 1: it equals the row index plus one. The default 0, used
     * when the argument is absent, highlights no row.
     */
    int sortPosition;
    String[] typeArray = null;

    @OnClick
    public void alphaLayoutClick() {//点击阴影取消
        // -1 marks a dismissal with no option chosen.
        hideListView(-1);
    }

    @OnItemClick
    public void OnItemClick(int position) {
        hideListView(position);
    }

    /**
     * 关闭动画
     */
    private void hideListView(int position) {
        // Moves the list up by its own height, so it ends fully above its start, over 300 ms to
        // match the backdrop fade.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        animation.setDuration(300);
        mListView.startAnimation(animation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        // The listener is attached to the list's slide, not to the fade, and it receives position
        // unchanged, including -1.
        animation.setAnimationListener(new PassengerSortAnimationListener(this, position));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSelect1Data();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("sortPosition")) {
            sortPosition = arguments.getInt("sortPosition");
        }
    }

    void initSelect1Data() {
        typeArray = getResources().getStringArray(R.array.passenger_sort_data);
        mListView.setAdapter(new SortOptionAdapter());
        // The 100 ms delay lets the list be laid out first, so getHeight gives a real offset. Only
        // then is the list made visible and slid in from one height above.
        mListView.postDelayed(() -> {
            mListView.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, -mListView.getHeight(), 0);
            animation.setDuration(300);
            mListView.startAnimation(animation);
        }, 100);
    }

    @OnClick
    public void OnClickTopLayout() {//点击阴影取消
        hideListView(-1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_sort_layout;
    }

    class SortOptionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return typeArray.length;
        }

        @Override
        public Object getItem(int position) {
            return typeArray[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, and a new row is inflated on every call.
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            TextView textView = (TextView) convertView.findViewById(R.id.passenger_selectContent);
            textView.setText(typeArray[position]);
            // For example, sortPosition 2 turns the row at index 1, the second option, red, and
            // every other row is drawn black.
            if (sortPosition == position + 1) {
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                textView.setTextColor(Color.parseColor("#000000"));
            }
            return convertView;
        }
    }
}
