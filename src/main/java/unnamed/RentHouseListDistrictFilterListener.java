/*
 * Applies district filter choices on the rent grab-house list. Selected district ids are copied as
 * strings into the fragment's shared request, recommendId is switched, and the list request is
 * sent again. It can also open a district chooser whose listener closes the filter and reloads,
 * while the recommend option clears the areas instead.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapRentHouseListFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class RentHouseListDistrictFilterListener implements GrapDistrictFilterFragment.OnDistrictFilterSelect {
    final GrapRentHouseListFragment fragment;

    public RentHouseListDistrictFilterListener(GrapRentHouseListFragment fragment) {
        this.fragment = fragment;
    }

    public void onDistrictSelect(ArrayList<Integer> selects) {
        fragment.districtSelects = selects;
        {
            // A null selection leaves the previous areas and recommendId untouched, yet the
            // request below is still sent.
            if (fragment.districtSelects != null) {
                fragment.mRequest.areas = new String[fragment.districtSelects.size()];
                int index = 0;
                while (index < fragment.districtSelects.size()) {
                    // Each Integer id becomes its decimal string, e.g. [3, 12] gives areas {"3",
                    // "12"}; an empty list gives an empty array.
                    fragment.mRequest.areas[index] = String.valueOf(fragment.districtSelects.get(index));
                    ++index;
                }

                fragment.mRequest.recommendId = 2;
            }
        }
        fragment.sendGrapListRquest();
    }

    public void goToChooseDistrictFragment() {
        AnalyticsOps.addClickEvent(R.string.抢房源_筛选_主营板块修改);
        // This local shadows the field; the host list fragment is reached through this.fragment
        // below.
        ChooseDistrictFragment fragment = GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        fragment.setSelectListener(new RentDistrictChooserListener(this));
        this.fragment.addFilterFragment(fragment);
    }

    public void onRecommendSelect() {
        fragment.mRequest.recommendId = 1;
        fragment.mRequest.areas = new String[0];
        fragment.sendGrapListRquest();
    }
}
