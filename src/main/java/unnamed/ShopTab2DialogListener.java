/*
 * On confirm, creates a PersonalShopFragment through GeneratedClassUtil, sets mCurrentItem to 2 in
 * its arguments and adds it over the detail page with fragment.addFragment.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShopTab2DialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public ShopTab2DialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
        Bundle data = new Bundle();
        // The value 2 is the only difference from ShopTab0DialogListener, which passes 0.
        data.putInt("mCurrentItem", 2);
        personalShopFragment.setArguments(data);
        fragment.addFragment(personalShopFragment);
    }
}
