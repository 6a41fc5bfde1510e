/*
 * After a city selection, passes the stored login data to LoginFragment.notifySelect. This happens
 * only when UserManager already holds a city id; the selected object is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.common.preferences.UserManager;

public class LoginCitySelectListener implements SelectListener {
    
    final LoginFragment fragment;
    
    public LoginCitySelectListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        // Without a city id the selection has no effect.
        if (UserManager.hasCityId()) {
            fragment.notifySelect(UserManager.getLoginData());
        }
    }
    
    @Override
    public void onDismiss() {
    
    }
}
