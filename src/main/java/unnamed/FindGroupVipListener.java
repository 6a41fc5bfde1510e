/*
 * When the dialog is confirmed, builds a BecomeVipFragment through GeneratedClassUtil and adds it
 * with LFFragmentManager to the hosting activity's support fragment manager. getActivity() is
 * dereferenced, so the fragment must still be attached at that moment.
 */
package unnamed;

import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

//确认后打开开通VIP页面
public class FindGroupVipListener extends DialogInterfaceListener {
    final FindGroupFragment fragment;
    public FindGroupVipListener(FindGroupFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void confirmListener() {
        BecomeVipFragment becomeVipFragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
        LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), becomeVipFragment);
    }
}
