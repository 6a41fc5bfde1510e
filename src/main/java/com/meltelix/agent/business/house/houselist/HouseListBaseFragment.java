/*
 * Abstract base for house-list screens, with type constants 1 to 3 that callers pass to
 * postTopRefreshEvent. After inflation it finds the refresh-tips text view and the embedded filter
 * fragment. It then provides filter show/hide, a top-refresh event carrying a type and a has-data
 * flag, a count tip that disappears after a second, and a way to add fragments over the activity's
 * content view.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.eventbus.TopRefreshEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;


public abstract class HouseListBaseFragment extends LFFragment {
    public static final int RENTHOUSETYPE = 1;
    public static final int SECONDHOUSETYPE = 2;
    public static final int NEWHOUSETYPE = 3;
    public HouseListFilterFragment mFilterFragment;
    protected TextView mTipsTextView;

    protected void initView() {
        mFilterFragment = (HouseListFilterFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_filter_layout);
    }

    @Override
    protected void onInflatedView(View view) {
        // The tips view is looked up before super runs, and initView runs after it, so subclasses
        // overriding initView already have mTipsTextView and the child fragments.
        mTipsTextView = (TextView) view.findViewById(R.id.refresh_tips_tv);
        super.onInflatedView(view);
        initView();
    }

    /**
     * Requires the filter fragment to have been found in initView. A transaction is committed only
     * when the visibility actually changes, so repeated calls with the same flag do nothing.
     */
    protected void hideFilter(boolean hide) {
        if (hide && !mFilterFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().hide(mFilterFragment).commit();
        } else if (!hide && mFilterFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().show(mFilterFragment).commit();
        }
    }

    public void postTopRefreshEvent(boolean hasData, int type) {
        // type is given to the constructor and also set on the field. hasData goes out with the
        // posted event on the default bus.
        TopRefreshEvent.RefreshEvent event = new TopRefreshEvent.RefreshEvent(type);
        event.type = type;
        event.hasData = hasData;
        EventBus.getDefault().post(event);
    }

    public void showRefreshTips(int num) {
        // Fills the count into the fixed format string; for example, 8 replaces %d with 8.
        showRefreshTips(String.format("共找到 %d 套房源", num));
    }

    public void showRefreshTips(String numHouse) {
        if (mTipsTextView != null) {
            mTipsTextView.setVisibility(View.VISIBLE);
            mTipsTextView.setText(numHouse);
            mTipsTextView.setVisibility(View.VISIBLE);
            // The tip hides itself after 1000 ms. The field is checked again when that delayed
            // action runs.
            mTipsTextView.postDelayed(() -> {
                if (mTipsTextView != null) {
                    mTipsTextView.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    public void addFilterFragment(Fragment fragment) {
        // Adds the fragment over the activity's content view, tagged by its canonical class name.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(),
                fragment, fragment.getClass().getCanonicalName(), android.R.id.content, false, false);
    }
}
