/*
 * Applies district filter choices on the second-hand grab-house list in the same way as the rent
 * list version. Selected district ids are copied as strings into the fragment's request with
 * recommendId 2, then the list is requested again. Opening the chooser logs an analytics event and
 * attaches a chooser listener, and choosing recommend sets recommendId 1 with no areas.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class SecondHandListDistrictFilterListener implements GrapDistrictFilterFragment.OnDistrictFilterSelect {

    final GrapSecondHouseListFragment fragment;

    public SecondHandListDistrictFilterListener(GrapSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDistrictSelect(ArrayList<Integer> arrayList) {
        fragment.districtSelects = arrayList;
        {
            // With a null list the areas and recommendId keep their previous values, but the
            // request is still sent.
            if (fragment.districtSelects != null) {
                fragment.mRequest.areas = new String[fragment.districtSelects.size()];
                int index = 0;
                while (index < fragment.districtSelects.size()) {
                    // For example, selections [5, 40] produce areas {"5", "40"}.
                    fragment.mRequest.areas[index] = String.valueOf(fragment.districtSelects.get(index));
                    ++index;
                }

                fragment.mRequest.recommendId = 2;
            }
        }
        fragment.sendGrapListRquest();
    }

    @Override
    public void goToChooseDistrictFragment() {
        AnalyticsOps.addClickEvent(R.string.抢房源_筛选_主营板块修改);
        // This local shadows the fragment field; this.fragment is used below for the host.
        ChooseDistrictFragment fragment = GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        fragment.setSelectListener(new SecondHandDistrictChooserListener(this));
        this.fragment.addFilterFragment(fragment);
    }

    @Override
    public void onRecommendSelect() {
        fragment.mRequest.recommendId = 1;
        fragment.mRequest.areas = new String[0];
        fragment.sendGrapListRquest();
    }
}
