/*
 * Handles the reply to the add-showing request. On success it shows a toast and calls the
 * fragment's notifySelect with a null payload. On a status error it shows a toast. The activity
 * goes to DefaultNetworkListener's constructor.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.HouseDaikanFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Result of adding a showing record: success closes the form; a refused request shows the server
 * message.
 */
public class DaikanResponseListener extends DefaultNetworkListener<LFBaseResponse> {

    final HouseDaikanFragment fragment;

    public DaikanResponseListener(HouseDaikanFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        fragment.showToast("新增成功");
        fragment.notifySelect(null);
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // TextUtils.isEmpty is true for both null and "", so a null response, a null message or an
        // empty message all fall back to the fixed failure text and a toast still shows.
        fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "新增失败" : response.getMessage());
    }
}
