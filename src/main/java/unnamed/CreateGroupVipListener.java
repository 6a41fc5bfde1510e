/*
 * When the dialog is confirmed, opens a BecomeVipFragment over the create-group screen. It then
 * attaches a CreateGroupVipSelectListener, so that a selection or a dismissal on the VIP page
 * calls initVip() on the create-group fragment.
 */
package unnamed;

import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

//确认后打开开通VIP页面
public class CreateGroupVipListener extends DialogInterfaceListener {
    final CreateGroupFragment fragment;
    public CreateGroupVipListener(CreateGroupFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void confirmListener() {
        BecomeVipFragment becomeVipFragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
        // getActivity() is dereferenced here, so the fragment must still be attached when the
        // dialog is confirmed.
        LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), becomeVipFragment);
        becomeVipFragment.setSelectListener(new CreateGroupVipSelectListener(this));
    }
}
