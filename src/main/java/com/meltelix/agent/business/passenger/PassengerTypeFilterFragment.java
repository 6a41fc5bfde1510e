/*
 * Shows a drop-down chooser of customer types over a dimmed background. After a 100 ms delay the
 * list slides down from above its own top. Tapping a row, the background or the top bar runs a 300
 * ms slide-up on the list and a fade-out on the background. The list animation carries a
 * HideAnimationListener given the chosen row, with -1 meaning dismissed without a choice. The row
 * given by "typePosition" is drawn in red.
 */
package com.meltelix.agent.business.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.HideAnimationListener;

public class PassengerTypeFilterFragment extends LFFragment {
    @BindView(R.id.passenger_srouce_alphaLayout)
    LinearLayout mAlphaLayout;
    @BindView(R.id.passenger_srouce_listView)
    ListView mListView;
    /**
     * Row to highlight; stays 0, the first row, when the argument is absent.
     */
    int typePosition;
    /**
     * Key for each row, in the same order as the labels in type.
     */
    public final int[] typekey = {0, 1, 2, 3};
    private final String[] type = {"不限", "买房", "租房", "其他"};
    public int[] callbackArray;

    @OnClick(R.id.passenger_srouce_alphaLayout)
    public void alphaLayoutClick() {
        // A background tap closes the chooser with position -1, meaning no selection.
        hideListView(-1);
    }

    @OnItemClick(R.id.passenger_srouce_listView)
    public void OnItemClick(int position) {
        hideListView(position);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_filter_source_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSelect1Data();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);
        // Reads the host's filterTypePosition. For example, a value of 2 highlights the third row;
        // an index outside 0–3 highlights no row.
        if (savedInstanceState.containsKey("typePosition")) {
            typePosition = savedInstanceState.getInt("typePosition");
        }
    }

    private void hideListView(int position) {

        // Moves the list up by its own height, so it ends fully above its starting position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        animation.setDuration(300);
        mListView.startAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(300);
        // The result position reaches HideAnimationListener only through the list's slide-up
        // animation, not through the background fade.
        animation.setAnimationListener(new HideAnimationListener(this, position));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    void initSelect1Data() {

        mListView.setAdapter(new TypeAdapter());
        // The delay gives the list time to be laid out, so getHeight returns its real height as
        // the slide-in start offset.
        mListView.postDelayed(() -> {
            mListView.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new
                    TranslateAnimation(0, 0, -mListView.getHeight(), 0);
            animation.setDuration(300);
            mListView.startAnimation(animation);
        }, 100);
    }

    @OnClick(R.id.passenger_srouce_layout)
    public void OnClickTopLayout() {
        hideListView(-1);
    }

    /**
     * Builds one row per label in type, using the row index as the item id.
     */
    class TypeAdapter extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row and ignores convertView; with four rows, reusing views
            // would gain little.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            TextView textView = (TextView) inflate.findViewById(R.id.passenger_selectContent);
            textView.setText(type[position]);
            // Only the row equal to typePosition gets the red colour; all other rows are drawn in
            // black.
            if (typePosition == position) {
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                textView.setTextColor(Color.parseColor("#000000"));
            }
            return inflate;
        }
    }
}
