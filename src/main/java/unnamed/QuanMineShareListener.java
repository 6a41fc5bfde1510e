package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment_ViewBinding;

/**
 * Share click handler for this house list fragment.
 */
public class QuanMineShareListener extends ViewClickListener{
    final QuanMineHouseListFragment_ViewBinding binding;
    final QuanMineHouseListFragment fragment;
    public QuanMineShareListener(QuanMineHouseListFragment_ViewBinding viewBinding, QuanMineHouseListFragment houseListFragment){
        binding = viewBinding;
        fragment = houseListFragment;
    }
    @Override
    public void onShareClick(View view) {
        // The share action goes to the fragment; the binding is kept but not used here.
        fragment.onShareAction();
    }
}
