/*
 * Selection callback for the appraise fragment that ignores selected data and reloads the fragment
 * through onRefresh each time the selector is dismissed.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.AgentAppraiseFragment;

public class AgentAppraiseDismissListener implements SelectListener {
    final AgentAppraiseFragment fragment;
    public AgentAppraiseDismissListener(AgentAppraiseFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSelected(Object data) {

    }

    @Override
    public void onDismiss(){
        this.fragment.onRefresh();
    }
}
