/*
 * Handles the three entries of the main communication screen's more menu. Each entry records a
 * click analytics event, obtains the target fragment through GeneratedClassUtil, passes it the
 * main fragment's selectListener, and adds it to the activity's support fragment manager. It then
 * closes the imShowWindow popup.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

public class CommunicationMainShowMoreListener implements CommunicationMainFragment.ShowMoreListener {
  final CommunicationMainFragment fragment;

  public CommunicationMainShowMoreListener(CommunicationMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void createGroup() {
    AnalyticsOps.addClickEvent(R.string.消息_创建圈子);
    CreateGroupFragment createGroupFragment = GeneratedClassUtil.getInstance(CreateGroupFragment.class);
    // Sharing selectListener means the new screen reports to the same listener that the main
    // fragment holds.
    createGroupFragment.setSelectListener(fragment.selectListener);
    // getActivity() must return an attached activity here, or the call throws
    // NullPointerException.
    LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),
        createGroupFragment);
    // The popup closes only after the new fragment is added, so an exception while adding leaves
    // the menu open.
    fragment.imShowWindow.dismiss();
  }

  @Override
  public void findGroup() {
    // Follows the same sequence as createGroup, with a different analytics key and target screen.
    AnalyticsOps.addClickEvent(R.string.消息_更多_找圈子);
    FindGroupFragment findGroupFragment = GeneratedClassUtil.getInstance(FindGroupFragment.class);
    findGroupFragment.setSelectListener(fragment.selectListener);
    LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),
        findGroupFragment);
    fragment.imShowWindow.dismiss();
  }

  @Override
  public void findAgent() {
    // Follows the same sequence as createGroup, with a different analytics key and target screen.
    AnalyticsOps.addClickEvent(R.string.消息_更多_找经纪人);
    FindAgentFragment findAgentFragment = GeneratedClassUtil.getInstance(FindAgentFragment.class);
    findAgentFragment.setSelectListener(fragment.selectListener);
    LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(),
        findAgentFragment);
    fragment.imShowWindow.dismiss();
  }
}
