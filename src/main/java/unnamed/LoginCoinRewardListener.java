/*
 * Processes the login coin reward check. Whenever the reply has data, the current server time is
 * saved as the last check time. If the reward count is positive, a reward fragment is built with
 * the count and a message and added over the activity's content view. Status errors and network
 * failures are ignored without prompts.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.model.login.CheckLoginCoinResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.TimeUtil;

public class LoginCoinRewardListener extends DefaultNetworkListener {
    final MainFragment mainFragment;

    public LoginCoinRewardListener(MainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.mainFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        showLoginReward((CheckLoginCoinResponse) data);
    }

    public void showLoginReward(CheckLoginCoinResponse response) {
        if (response.data != null) {
            // Saved even when the count is zero, so the check is recorded whether or not coins
            // were granted.
            AppPreference.writeLoginCoinTime(mainFragment.getActivity(), TimeUtil.getServerTime().getTimeInMillis());
            if (response.data.count > 0) {
                RewardShowFragment rewardShowFragment = GeneratedClassUtil.getInstance(RewardShowFragment.class);
                Bundle bundle = new Bundle();
                // The count goes in as text under the key mWKCoin, so 5 becomes "5".
                bundle.putString("mWKCoin", response.data.count + "");
                bundle.putString("mMessage", "登录奖励悟空币");
                rewardShowFragment.setArguments(bundle);
                // Added into android.R.id.content, tagged with the fragment class's canonical
                // name. The two false flags are passed to LFFragmentManager as they stand.
                LFFragmentManager.addFragment(mainFragment.getFragmentManager(), rewardShowFragment,
                        RewardShowFragment.class.getCanonicalName(),
                        android.R.id.content, false, false);
            }
        }
    }

    @Override
    public void onStatusError(Object data) {
        onLoginCoinError((CheckLoginCoinResponse) data);
    }

    public void onLoginCoinError(CheckLoginCoinResponse data) {
        //悟空币赠送失败不提示
    }

    @Override
    public void onFail(LFNetworkError error) {
        //悟空币赠送失败不提示
    }

}
