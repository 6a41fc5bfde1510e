/*
 * Reports the join-group request result to FindGroupFragment. A success shows a toast saying the
 * application was sent and is waiting for the circle owner's approval. The status-error override
 * has an empty body, so nothing is added here for errors.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class FindGroupApplyListener extends DefaultNetworkListener {
    final FindGroupFragment fragment;
    public FindGroupApplyListener(FindGroupFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {

    }

    @Override
    public void onSuccess(Object response) {
        fragment.showToast("申请成功，等待圈主审核！");
    }
}
