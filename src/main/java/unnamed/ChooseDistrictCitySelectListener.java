/*
 * Applies a city picked from a selector to a ChooseDistrictFragment. It stores the city id, shows
 * the city name, saves the name into the stored login data, and then requests the districts.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.multiplex.City;

public class ChooseDistrictCitySelectListener implements SelectListener {
    final ChooseDistrictFragment fragment;

    public ChooseDistrictCitySelectListener(ChooseDistrictFragment chooseDistrictFragment) {
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The selected object must be a City, because any other type fails this cast.
        applyCity((City) obj);
    }

    @Override
    public void onDismiss() {
    }

    public void applyCity(City city) {
        // The id is set before sendDistrictRequest is called, so anything that request reads from
        // the fragment's cityId already sees the new city.
        this.fragment.cityId = city.id;
        this.fragment.mCitySelectTvi.setContentTextView(city.name);
        LoginData localDate = UserManager.getLoginData();
        localDate.cityName = city.name;
        UserManager.recordUserInfo(this.fragment.getActivity(), localDate);
        this.fragment.sendDistrictRequest();
    }
}
