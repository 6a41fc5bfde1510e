/*
 * Debounced click listener, built with the view binding and its GoodBrokerFragment target, that
 * forwards each accepted tap to the fragment's clickBrokerEXplanation handler; the binding is
 * stored alongside the target.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment_ViewBinding;

public class BrokerExplanationClick extends DebouncingOnClickListener {
    final GoodBrokerFragment_ViewBinding binding;
    final GoodBrokerFragment fragment;

    public BrokerExplanationClick(GoodBrokerFragment_ViewBinding binding, GoodBrokerFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickBrokerEXplanation();
    }
}
