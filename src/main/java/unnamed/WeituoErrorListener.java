package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.HouseWeituoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Result of saving an entrustment: success closes the page so the detail page reloads; a refused
 * request shows the server message and keeps the form.
 */
public class WeituoErrorListener extends DefaultNetworkListener<LFBaseResponse> {

    final HouseWeituoFragment fragment;

    public WeituoErrorListener(HouseWeituoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        fragment.showToast("委托提交成功");
        // A null marker closes the page without the marker that WuxiaoErrorListener sends.
        fragment.notifySelect(null);
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // An answer with no message falls back to a fixed failure text, so a toast is always
        // shown.
        fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "委托提交失败" : response.getMessage());
    }
}
