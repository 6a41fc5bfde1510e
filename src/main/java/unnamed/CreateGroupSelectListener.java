/*
 * Closes CreateGroupFragment however the selection it listens to ends: both a selection and a
 * dismissal call removeSelf, and the selected entity is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;

public class CreateGroupSelectListener implements SelectListener{
    final CreateGroupFragment fragment;
    public CreateGroupSelectListener(CreateGroupFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSelected(Object entity) {
        fragment.removeSelf();
    }

    @Override
    public void onDismiss() {
        fragment.removeSelf();
    }

}
