package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.HouseWuxiaoFragment;
import com.meltelix.agent.business.house.housedetail.utils.HouseConstants;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Result of marking a house invalid: success closes the page with the "set_to_null_and_void"
 * marker, so the detail page and the list behind it drop the house; a refused request shows the
 * server message.
 */
public class WuxiaoErrorListener extends DefaultNetworkListener<LFBaseResponse> {

    final HouseWuxiaoFragment fragment;

    public WuxiaoErrorListener(HouseWuxiaoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        fragment.showToast("删除成功");
        // This marker is what the pages behind act on to drop the house; the entrustment save
        // closes with null and removes nothing.
        fragment.notifySelect(HouseConstants.SelectTag.SET_TO_NULL_AND_VOID);
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // An answer with no message falls back to a fixed failure text, so a toast is always
        // shown.
        fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "删除失败" : response.getMessage());
    }
}
