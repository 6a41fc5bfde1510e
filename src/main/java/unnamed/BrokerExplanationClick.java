package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment_ViewBinding;

/**
 * Routes the explanation click to the fragment.
 */
public class BrokerExplanationClick extends ViewClickListener {
    final GoodBrokerFragment_ViewBinding binding;
    final GoodBrokerFragment fragment;

    public BrokerExplanationClick(GoodBrokerFragment_ViewBinding binding, GoodBrokerFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        fragment.clickBrokerEXplanation();
    }
}
