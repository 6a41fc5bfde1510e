/*
 * Shows the passenger source filter as a list of four fixed labels that slides down over a dimmed
 * backdrop, colors the current choice red, and slides away on a tap. A tap on a row or on the
 * backdrop calls hideListView. hideListView passes the row index, or -1 when nothing was chosen,
 * to PassengerSourceFilterAnimationListener on the list's slide. Views and click handlers are
 * wired by the matching _ViewBinding class.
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

import unnamed.PassengerSourceFilterAnimationListener;

public class PassengerSourceFilterFragment extends LFFragment {
    /**
     * Labels appear in display order, and each label's index is the row position that the adapter
     * and item clicks use.
     */
    private final String[] source = new String[]{"不限","悟空平台","网络端口","线下来客"};
    /**
     * The keys are index-aligned with source: the key at i belongs to the label at i, so keys 0 to
     * 3 map to rows 0 to 3.
     */
    public final int[] sourcekey = new int[]{0, 1, 2, 3};
    @BindView(R.id.passenger_srouce_listView)
    ListView mListView;
    public int[] callbackArray;
    @BindView(R.id.passenger_srouce_alphaLayout)
    LinearLayout mAlphaLayout;
    /**
     * This is counted from 0, unlike in the sort fragment, and is compared directly to the row
     * index. The default 0, used when the argument is absent, marks the first label.
     */
    int sortPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initSelect1Data();
    }
    @OnClick
    public void alphaLayoutClick() {//点击阴影取消
        hideListView(-1);
    }

    @OnItemClick
    public void OnItemClick(int position) {
        hideListView(position);
    }

    private void hideListView(int position) {
        // Slides the list up by its own height over 300 ms, while the backdrop fades out over the
        // same time.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -mListView.getHeight());
        animation.setDuration(300);
        mListView.startAnimation(animation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        // The listener is attached to the slide, not to the fade, and it receives position
        // unchanged, including -1.
        animation.setAnimationListener(new PassengerSourceFilterAnimationListener(this, position));
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("sortPosition")) {
            sortPosition = arguments.getInt("sortPosition");
        }
    }

    void initSelect1Data() {
        mListView.setAdapter(new SourceOptionAdapter());
        // The 100 ms delay lets the list be laid out, so getHeight gives a real offset before the
        // list is shown and slid in from above.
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
        return R.layout.fragment_filter_source_layout;
    }

    class SourceOptionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return source.length;
        }

        @Override
        public Object getItem(int position) {
            return source[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_passenger_select_list, null);
            TextView textView = (TextView) convertView.findViewById(R.id.passenger_selectContent);
            textView.setText(source[position]);
            // For example, sortPosition 2 colors the row at index 2, the third label, red, and the
            // rest are drawn black.
            if (sortPosition == position) {
                textView.setTextColor(getResources().getColor(R.color.red));
            } else {
                textView.setTextColor(Color.parseColor("#000000"));
            }
            return convertView;
        }
    }
}
