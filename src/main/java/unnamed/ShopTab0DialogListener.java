/*
 * On confirm, creates a PersonalShopFragment through GeneratedClassUtil, passes mCurrentItem 0 in
 * its arguments and adds it over the detail page with fragment.addFragment.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShopTab0DialogListener extends DialogInterfaceListener {

    final HouseDetailFragment fragment;

    public ShopTab0DialogListener(HouseDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
        Bundle data5 = new Bundle();
        // ShopTab2DialogListener does the same with 2; this value is the only difference between
        // them.
        data5.putInt("mCurrentItem", 0);
        personalShopFragment.setArguments(data5);
        fragment.addFragment(personalShopFragment);
    }
}
