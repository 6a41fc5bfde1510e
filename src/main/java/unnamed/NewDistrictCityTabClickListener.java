/*
 * Switches a NewDistrictFilterFragment between its domestic and global city tabs. A click
 * re-initialises the tab views through NewHouseViewHelper, passing this listener along, then tells
 * the fragment which tab is now active.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.NewDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.NewHouseViewHelper;

public class NewDistrictCityTabClickListener implements View.OnClickListener {
    final NewDistrictFilterFragment fragment;

    public NewDistrictCityTabClickListener(NewDistrictFilterFragment host) {
        this.fragment = host;
    }

    public void onClick(View view) {

        if (view.getId() == R.id.domestic_city_view) {  //国内城市

            // A tap on the domestic tab does nothing unless isSelectGlobalCity reports the global
            // tab as current. Re-tapping the active tab therefore neither redraws the tabs nor
            // calls onSwitchCityTab.
            if (!NewHouseViewHelper.isSelectGlobalCity(fragment.mCityTabView)) {
                return;
            }

            NewHouseViewHelper.initCityViewTab(false, fragment.mCityTabView, this);
            fragment.onSwitchCityTab(false);

        } else if (view.getId() == R.id.global_city_view) { //国外城市

            // Mirror check: tapping the global tab while it is already selected returns early.
            if (NewHouseViewHelper.isSelectGlobalCity(fragment.mCityTabView)) {
                return;
            }

            NewHouseViewHelper.initCityViewTab(true, fragment.mCityTabView, this);
            fragment.onSwitchCityTab(true);
        }
    }
}
