/*
 * Shows a tabbed pager of passenger backup lists with five tabs. Once the activity is created,
 * after() runs initViewPager(). That method prepares one fragment per tab and builds the titled
 * page list from their classes. It then attaches an adapter on the child fragment manager to the
 * ViewPager and links the tab strip to it. initArgs() only reads the optional mobile argument.
 */
package com.meltelix.agent.business.passenger;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.business.passenger.backup.DealDoneBackupFragment;
import com.meltelix.agent.business.passenger.backup.InvalidBackUpFragment;
import com.meltelix.agent.business.passenger.backup.LeadSeeBackUpFragment;
import com.meltelix.agent.business.passenger.backup.NewBackUpFragment;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import unnamed.PageChangeListener;

public class BackupHouseTabFragment extends LFFragment {
    // Default when no "mobile" argument is given; initArgs() takes a given one over it.
    public String mobile = "13800000000";
    @BindView(R.id.viewpagertab)
    public SmartTabLayout mViewPagerTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    /**
     * Pager setup waits until the superclass has finished handling activity creation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        after();
    }

    /**
     * arguments must not be null, since containsKey is called on it directly. When the key is
     * present its value replaces the default, even if that value is null.
     */
    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("mobile")) mobile = arguments.getString("mobile");
    }

    public void after() {
        initViewPager();
    }

    private void initViewPager() {
        Bundle bundle = new Bundle();
        PassengerBackUpListFragment fragment_all = GeneratedClassUtil.getInstance(PassengerBackUpListFragment.class);
        bundle.putInt("backupType", 0);
        fragment_all.setArguments(bundle);

        DealDoneBackupFragment fragment_deal = GeneratedClassUtil.getInstance(DealDoneBackupFragment.class);
        bundle.putInt("backupType", 8);
        fragment_deal.setArguments(bundle);

        LeadSeeBackUpFragment fragment_see = GeneratedClassUtil.getInstance(LeadSeeBackUpFragment.class);
        bundle.putInt("backupType", 2);
        fragment_see.setArguments(bundle);

        NewBackUpFragment fragment_new = GeneratedClassUtil.getInstance(NewBackUpFragment.class);
        bundle.putInt("backupType", 1);
        fragment_new.setArguments(bundle);

        InvalidBackUpFragment fragment_invalid = GeneratedClassUtil.getInstance(InvalidBackUpFragment.class);
        bundle.putInt("backupType", -1);
        fragment_invalid.setArguments(bundle);

        // Tabs appear in the order added, so index 0 is the first entry here. Each entry pairs a
        // title literal with a fragment class.
        FragmentPagerItems pages = FragmentPagerItems.with(getActivity())
            .add(FragmentPagerItem.of("全部", fragment_all.getClass()))
            .add(FragmentPagerItem.of("成交", fragment_deal.getClass()))
            .add(FragmentPagerItem.of("带看", fragment_see.getClass()))
            .add(FragmentPagerItem.of("报备", fragment_new.getClass()))
            .add(FragmentPagerItem.of("无效", fragment_invalid.getClass()))
            .create();

        // Uses this fragment's child manager, so the page fragments are nested in this tab and
        // follow its lifecycle.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        // Opens on the first tab.
        mViewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not recreate it.
        mViewPager.setOffscreenPageLimit(1);
        // The listener is given this fragment; its page-change behaviour lives in its own class.
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Linked after the adapter is set, so the tab strip can build its tabs from the adapter's
        // titles.
        mViewPagerTab.setViewPager(mViewPager);
    }


    /**
     * This layout must contain the viewpagertab and viewpager ids bound above.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_backup_tab_layout;
    }
}
