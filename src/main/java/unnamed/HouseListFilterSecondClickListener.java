/*
 * Passes debounced clicks from the second filter slot to the filter fragment's shared clickAction;
 * since all four slot listeners call that one method, which slot was hit is known only from the
 * view argument.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment_ViewBinding;

public class HouseListFilterSecondClickListener extends DebouncingOnClickListener{
    final HouseListFilterFragment_ViewBinding binding;
    final HouseListFilterFragment fragment;

    public HouseListFilterSecondClickListener(HouseListFilterFragment_ViewBinding butterKnifeBinding, final HouseListFilterFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAction(view);
    }
}
