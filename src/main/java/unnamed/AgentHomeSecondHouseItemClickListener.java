/*
 * Handles taps on a second-hand house item in the agent home list by recording an analytics click
 * and opening a house detail screen for that item. The tap position indexes the fragment adapter's
 * data list to get the house id. The id reaches the detail fragment through its arguments bundle.
 * Update, delete and top clicks are accepted but do nothing.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.im.ui.AgentHomeSecondHouseFragment;
import com.meltelix.agent.common.interfaces.AbstractItemBtnClickListener;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

public class AgentHomeSecondHouseItemClickListener extends AbstractItemBtnClickListener {
    final AgentHomeSecondHouseFragment fragment;

    public AgentHomeSecondHouseItemClickListener(AgentHomeSecondHouseFragment agentHomeSecondHouseFragment) {
        this.fragment = agentHomeSecondHouseFragment;
    }

    @Override
    public void AbOnItemClick(int position) {
        AnalyticsParams analyticsParams=new AnalyticsParams();
        analyticsParams.put("jingjirenfangyuan",1);
        AnalyticsOps.addClickEvent(R.string.经纪人详情页_经纪人房源点击,analyticsParams);
        Bundle mBundle = new Bundle();
        // The position must be a valid index into the adapter's current data. The detail fragment
        // receives the id under the key mHouseId.
        mBundle.putInt("mHouseId", fragment.mAdapter.getDatas().get(position).getHouseId());
        SecondHouseDetailFragment secondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
        secondHouseDetailFragment.setArguments(mBundle);
        // Adds the detail fragment into the main container of the hosting activity. getActivity()
        // must be non-null, so the list fragment has to be attached when the tap arrives.
        LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),secondHouseDetailFragment,R.id.main_container);
    }

    @Override
    public void AbUpdateClick(int position) {

    }

    @Override
    public void AbOnDeleteClick(int position) {

    }

    @Override
    public void AbTopClick(int position) {

    }
}
