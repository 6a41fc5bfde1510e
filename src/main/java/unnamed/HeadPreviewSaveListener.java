/*
 * Handles the server reply to a head image save: success shows a toast and then passes the
 * fragment's round image path to notifySelect.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.HeadPreviewFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class HeadPreviewSaveListener extends DefaultNetworkListener {
    final HeadPreviewFragment fragment;

    public HeadPreviewSaveListener(HeadPreviewFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Any reply that is not an LFBaseResponse throws ClassCastException here.
        LFBaseResponse resp = (LFBaseResponse) data;
        onSaveSuccess(resp);
    }

    public void onSaveSuccess(LFBaseResponse resp) {
        fragment.showToast("恭喜您已经成功修改头像");
        // roundPath is read when the reply arrives, so it holds whatever the latest selection
        // stored, not a copy taken when the save was sent.
        fragment.notifySelect(fragment.roundPath);
    }
}
