/*
 * When the login UI reports a selection, the main activity rechecks login status. A dismissal
 * triggers nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainActivity;

public class LoginDismissListener implements SelectListener {
    final MainActivity activity;

    public LoginDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object data) {
        activity.checkLoginStatus();
    }

    @Override
    public void onDismiss() {

    }

}
