/*
 * Click handler bound to the rent screen's publish view that calls publishHouse on the fragment.
 * ButterKnife's DebouncingOnClickListener drops further clicks until the main thread re-enables
 * them, so a fast double tap publishes once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.business.house.operating.RentInfoFragment_ViewBinding;

public class RentInfoPublishClickListener extends DebouncingOnClickListener {
    final RentInfoFragment_ViewBinding binding;
    final RentInfoFragment fragment;

    public RentInfoPublishClickListener(RentInfoFragment_ViewBinding binding, RentInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.publishHouse();
    }
}
