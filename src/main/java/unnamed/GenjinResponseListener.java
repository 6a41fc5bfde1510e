package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.HouseGenjinFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Result of adding a follow-up note: success closes the page so the detail page reloads its
 * follow-ups; a refused request shows the server message.
 */
public class GenjinResponseListener extends DefaultNetworkListener<LFBaseResponse> {

    final HouseGenjinFragment fragment;

    public GenjinResponseListener(HouseGenjinFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        fragment.showToast("添加跟进成功");
        // notifySelect with null only signals that the note was added; the null carries no data.
        fragment.notifySelect(null);
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // A null reply or an empty server message falls back to the fixed failure text, so the
        // toast is never blank.
        fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "添加跟进失败" : response.getMessage());
    }
}
