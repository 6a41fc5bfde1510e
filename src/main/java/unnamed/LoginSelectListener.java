/*
 * Casts the selected object to login data, then asks the main activity to recheck login status
 * without reading that data. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.model.login.LoginData;

public class LoginSelectListener implements SelectListener {
    final MainActivity activity;

    public LoginSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object data) {
        onLoginSelected((LoginData) data);
    }

    @Override
    public void onDismiss() {
    }

    public void onLoginSelected(LoginData loginData) {
        activity.checkLoginStatus();
    }
}
