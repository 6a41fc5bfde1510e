/*
 * After a successful phone number change, shows a toast asking the user to log in again and logs
 * out through UserManager with the fragment's activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.MobileModifyFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;

public class MobileModifySuccessListener extends DefaultNetworkListener {
    final MobileModifyFragment fragment;

    public MobileModifySuccessListener(MobileModifyFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        LFBaseResponse resp = (LFBaseResponse) data;
        onModifySuccess(resp);
    }

    /**
     * getActivity is read when the reply arrives and returns null if the fragment has already been
     * detached.
     */
    public void onModifySuccess(LFBaseResponse resp) {
        fragment.showToast("修改手机号成功，请重新登录");
        UserManager.doLogout(fragment.getActivity());
    }
}
