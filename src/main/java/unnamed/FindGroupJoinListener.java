/*
 * Keeps the group chosen in the find-group list. When the dialog is confirmed, it asks
 * FindGroupFragment to send the join request for that same FindGroupModel, while cancel keeps the
 * DialogInterfaceListener default.
 */
package unnamed;

import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.model.im.GroupInfo.FindGroupModel;

public class FindGroupJoinListener extends DialogInterfaceListener {
    final FindGroupFragment fragment;
    final FindGroupModel model;
    public FindGroupJoinListener(FindGroupFragment fragment,FindGroupModel model){
        this.fragment = fragment;
        this.model = model;
    }
    @Override
    public void confirmListener() {
        //申请加群-接口
        fragment.joinGroup(model);
    }
}
