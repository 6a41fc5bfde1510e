/*
 * Shows a list of filter choices that slides down over a dimmed layer, with the currently selected
 * row drawn in red. The choices and the selected index arrive as the "filterList" and
 * "selectPosition" arguments through initArgs. The list animation starts from onActivityCreated.
 * Tapping the title layout, the dimmed layer or a row goes to hideListView, which slides the list
 * back up and fades out the dimmed layer. An animation listener receives either the tapped row
 * index or -1 for a dismissal with no choice.
 */
package com.meltelix.agent.business.communication;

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

import java.util.ArrayList;

import unnamed.FilterAnimationListener;

public class CommunicationFilterFragment extends LFFragment {
    @BindView(R.id.filter_alphaLayout)
    LinearLayout mAlphaLayout;
    @BindView(R.id.filter_listView)
    ListView mListView;
    /**
     * Index of the row drawn in red. It stays 0 when the argument is absent.
     */
    int selectPosition;
    public ArrayList<CommunicationFilterEntity> filterList;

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
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Both keys are optional; a missing key leaves its field at its default, 0 or null.
        if (bundle.containsKey("selectPosition"))
            selectPosition = bundle.getInt("selectPosition");
        if (bundle.containsKey("filterList"))
            filterList = (ArrayList<CommunicationFilterEntity>) bundle.getSerializable("filterList");
    }

    /**
     * The adapter reads filterList directly, so the "filterList" argument must have been supplied.
     */
    void initSelect1Data() {
        mListView.setAdapter(new FilterAdapter());
            // The height is read inside the posted runnable, 100 ms later. For a list 600 px tall,
            // it starts at -600, fully above its slot, and slides to 0 over 300 ms.
            mListView.postDelayed(() -> {
                mListView.setVisibility(View.VISIBLE);
            TranslateAnimation animation = new TranslateAnimation(
                    0f, 0f, -mListView.getHeight(), 0f);
            animation.setDuration(300l);
            mListView.startAnimation(animation);
        }, 100);
    }

    @OnClick
    public void OnClickTopLayout() {
        // -1 tells the animation listener that the popup closed without a selection.
        hideListView(-1);
    }

    @OnClick
    public void alphaLayoutClick() {
        hideListView(-1);
    }

    @OnItemClick
    public void OnItemClick(int position) {
        hideListView(position);
    }

    /**
     * Reverses the opening slide: 0 to -height in 300 ms, while the dimmed layer fades from alpha
     * 1 to 0 over the same 300 ms. The listener is on the translation, not the fade, so the
     * position is delivered through the slide's callbacks.
     */
    private void hideListView(int position) {
        TranslateAnimation animation = new TranslateAnimation(
                0f, 0f, 0f, -mListView.getHeight());
        animation.setDuration(300l);
        mListView.startAnimation(animation);
        AlphaAnimation alphaAnimation=new AlphaAnimation(1,0);
        alphaAnimation.setDuration(300l);
        animation.setAnimationListener(new FilterAnimationListener(this, position));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_communication_filter_layout;
    }

    /**
     * Rows map one-to-one onto filterList, and each item id is simply its position.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterList.size();
        }

        @Override
        public Object getItem(int position) {
            return filterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            TextView mContent = (TextView) convertView.findViewById(R.id.passenger_selectContent);
            mContent.setText(filterList.get(position).entityName);
            // Only the row whose index equals selectPosition is red; every other row is set back
            // to black.
            if (selectPosition == position) {
                        mContent.setTextColor(getResources().getColor(R.color.red));
                    }else {
                mContent.setTextColor(Color.parseColor("#000000"));
            }
            return convertView;
        }

    }

}
