/*
 * Click handler bound to the sale screen's publish view that calls publishHouse on the fragment.
 * ButterKnife's DebouncingOnClickListener drops further clicks until the main thread re-enables
 * them, so a fast double tap publishes once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment_ViewBinding;

public class SaleInfoPublishClickListener extends DebouncingOnClickListener {
    final SaleInfoFragment_ViewBinding binding;
    final SaleInfoFragment fragment;

    public SaleInfoPublishClickListener(SaleInfoFragment_ViewBinding binding, SaleInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.publishHouse();
    }
}
