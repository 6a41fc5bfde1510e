/*
 * Shows a confirmation toast when the birthday save request succeeds. Only onSuccess is
 * overridden, so failures go through the DefaultNetworkListener handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class MyInfoBirthdaySaveListener extends DefaultNetworkListener {
    final MyInfoFragment fragment;

    public MyInfoBirthdaySaveListener(MyInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * The reply is cast to LFBaseResponse; a reply of any other type throws ClassCastException.
     */
    @Override
    public void onSuccess(Object data) {
        LFBaseResponse resp = (LFBaseResponse) data;
        onBirthdaySaved(resp);
    }

    public void onBirthdaySaved(LFBaseResponse resp) {
        fragment.showToast("生日保存成功");
    }
}
