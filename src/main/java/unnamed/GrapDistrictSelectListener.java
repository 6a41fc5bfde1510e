/*
 * Handles choices from the grab list's district filter panel. Picking districts or the recommend
 * option rewrites the area and recommend fields of the fragment's shared mRequest, then reloads.
 * The edit entry opens ChooseDistrictFragment with a ChooseDistrictListener that points back here.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class GrapDistrictSelectListener implements GrapDistrictFilterFragment.OnDistrictFilterSelect {
    final GrapHouseListFragment fragment;

    public GrapDistrictSelectListener(GrapHouseListFragment grapHouseListFragment) {
        this.fragment = grapHouseListFragment;
    }

    @Override
    public void onDistrictSelect(ArrayList<Integer> arrayList) {
        // The list is stored even when null. In that case the areas and recommendId fields keep
        // their old values.
        this.fragment.districtSelects = arrayList;
        if (arrayList != null) {
            // Each district id becomes a string, e.g. [12, 7] gives areas {"12", "7"}, and
            // recommendId becomes 2 where onRecommendSelect sets 1.
            this.fragment.mRequest.areas = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                this.fragment.mRequest.areas[i] = String.valueOf(arrayList.get(i));
            }
            this.fragment.mRequest.recommendId = 2;
        }
        // Trimmed text decides this branch. A box holding only spaces sends the request without
        // being cleared, while real text is cleared and no request is sent here.
        if (this.fragment.searchEditText.getText().toString().trim().length() > 0) {
            this.fragment.searchEditText.setText("");
            return;
        }
        this.fragment.sendGrapListRquest();
    }

    @Override
    public void goToChooseDistrictFragment() {
        AnalyticsOps.addClickEvent(R.string.抢房源_筛选_主营板块修改);
        ChooseDistrictFragment chooseDistrictFragment = (ChooseDistrictFragment) GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        chooseDistrictFragment.setSelectListener(new ChooseDistrictListener(this));
        this.fragment.addFilterFragment(chooseDistrictFragment);
    }

    @Override
    public void onRecommendSelect() {
        this.fragment.mRequest.recommendId = 1;
        // Recommend mode clears the area filter with an empty array, not null.
        this.fragment.mRequest.areas = new String[0];
        if (this.fragment.searchEditText.getText().toString().trim().length() > 0) {
            this.fragment.searchEditText.setText("");
        } else {
            this.fragment.sendGrapListRquest();
        }
    }
}
