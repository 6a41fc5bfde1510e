/*
 * Title bar actions for the grab list. Back removes the fragment. The right text logs a click
 * event and opens a SecondHouseListFragment configured through argument flags.
 */
package unnamed;

import android.os.Bundle;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

public class GrapTitleClickListener implements LFTitleView.TitleViewClickListener {
    final GrapHouseListFragment fragment;

    public GrapTitleClickListener(GrapHouseListFragment grapHouseListFragment) {
        this.fragment = grapHouseListFragment;
    }

    @Override
    public void backClick() {
        this.fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        AnalyticsOps.addClickEvent(R.string.抢房源_抢房源_已抢到);
        // The instance comes from GeneratedClassUtil, and the arguments are attached only when one
        // was returned.
        SecondHouseListFragment secondHouseListFragment = (SecondHouseListFragment) GeneratedClassUtil.getInstance(SecondHouseListFragment.class);
        Bundle bundle = new Bundle();
        // Keys are plain strings, so any reader must use these exact spellings, including
        // releationType.
        bundle.putBoolean("isMineFilter", true);
        bundle.putInt("sourceStatus", 1);
        bundle.putInt("releationType", 2);
        bundle.putInt("topHouse", 1);
        bundle.putInt("onlySecondPage", 1);
        if (secondHouseListFragment != null) {
            secondHouseListFragment.setArguments(bundle);
        }
        LFFragmentManager.addFragment(this.fragment.getActivity().getSupportFragmentManager(), secondHouseListFragment);
    }
}
