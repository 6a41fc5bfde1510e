/*
 * Adjusts PassengerMainFragment whenever its ViewPager settles on a page: it switches the toolbar
 * buttons and filter state for that page and logs an analytics click event named after it. The
 * scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.PassengerMainFragment;
import com.meltelix.agent.common.preferences.PassengerPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class PassengerMainPageChangeListener implements ViewPager.OnPageChangeListener {
  final PassengerMainFragment fragment;

  public PassengerMainPageChangeListener(PassengerMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Page 0 hides add and search, writes 0 through writePassengerIsNew for the current activity
    // and reinitialises filtering; any other page shows both buttons.
    if (position == 0) {
      fragment.mAddBtn.setVisibility(View.GONE);
      fragment.mSearchBtn.setVisibility(View.GONE);
      PassengerPreference.writePassengerIsNew(fragment.getActivity(), 0);
      // mPotentialCustomerStatus can be null, so it is only hidden when present.
      if (fragment.mPotentialCustomerStatus != null) {
        fragment.mPotentialCustomerStatus.setVisibility(View.GONE);
      }
      fragment.initFiltrate();
      //统计
      AnalyticsOps.addClickEvent(R.string.客户_抢客户title);
    } else {
      fragment.mAddBtn.setVisibility(View.VISIBLE);
      fragment.mSearchBtn.setVisibility(View.VISIBLE);
      // The nested fragment field can be null; when set, removeFragment runs whenever a page other
      // than 0 is selected.
      if (fragment.fragment != null) {
        fragment.fragment.removeFragment();
      }
      AnalyticsOps.addClickEvent(R.string.客户_私客title);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
