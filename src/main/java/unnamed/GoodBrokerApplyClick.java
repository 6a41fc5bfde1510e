package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment_ViewBinding;

/**
 * Routes the apply button click to the fragment.
 */
public class GoodBrokerApplyClick extends ViewClickListener {
    final GoodBrokerFragment_ViewBinding binding;
    final GoodBrokerFragment fragment;

    public GoodBrokerApplyClick(GoodBrokerFragment_ViewBinding binding, GoodBrokerFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        fragment.ClickApply();
    }
}
