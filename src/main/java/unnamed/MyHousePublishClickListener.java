/*
 * Sends a debounced click on the publish control to MyHouseListFragment.clickPublishHouse; the
 * clicked view is not used, and ButterKnife's base class ignores repeat clicks until its posted
 * re-enable runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment_ViewBinding;

public class MyHousePublishClickListener extends DebouncingOnClickListener{
    final MyHouseListFragment_ViewBinding binding;
    final MyHouseListFragment fragment;

    public MyHousePublishClickListener(MyHouseListFragment_ViewBinding butterKnifeBinding, final MyHouseListFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPublishHouse();
    }
}
