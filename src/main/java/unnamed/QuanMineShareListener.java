/*
 * Click handler for the share control bound to the user's own house list; it extends the
 * ButterKnife debouncing listener, so rapid repeated taps are collapsed and each accepted tap
 * calls the fragment's onShareAction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment_ViewBinding;

public class QuanMineShareListener extends DebouncingOnClickListener{
    final QuanMineHouseListFragment_ViewBinding binding;
    final QuanMineHouseListFragment fragment;
    public QuanMineShareListener(QuanMineHouseListFragment_ViewBinding viewBinding, QuanMineHouseListFragment houseListFragment){
        binding = viewBinding;
        fragment = houseListFragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onShareAction();
    }
}
