/*
 * Handles the reply to an automatic login by storing any returned user data through the user
 * preference manager, using the activity of the given main fragment. Status errors and network
 * failures are both ignored, so the user sees no prompt when automatic login fails.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.AutoLoginResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AutoLoginListener extends DefaultNetworkListener {
    final MainFragment mainFragment;

    public AutoLoginListener(MainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.mainFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        saveUserInfo((AutoLoginResponse) data);
    }

    public void saveUserInfo(AutoLoginResponse response) {
        // Only a non-null data payload is written, so an empty reply stores nothing.
        if (response.data != null) {
            //写入响应数据
            UserManager.recordUserInfo(mainFragment.getActivity(), response.data);
        }
    }

    @Override
    public void onStatusError(Object data) {
        onAutoLoginError((AutoLoginResponse) data);
    }

    public void onAutoLoginError(AutoLoginResponse data) {
        //自动登录失败不提示
    }

    @Override
    public void onFail(LFNetworkError error) {
        //自动登录失败不做处理
    }

}
