/*
 * Selection callback that reloads group info through getGroupInfo both when an item is selected
 * and when the selector is dismissed, never reading the selected data.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;

public class GroupInfoSelectListener implements SelectListener {
    final GroupInfoFragment fragment;

    public GroupInfoSelectListener(GroupInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        this.fragment.getGroupInfo();
    }

    @Override
    public void onDismiss() {
        this.fragment.getGroupInfo();
    }
}
