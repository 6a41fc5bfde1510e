/*
 * Receives the result of the H5 path request and hands it to the H5 fragment. A usable path is
 * loaded in its web view, a missing path shows a toast, and a status error shows the response
 * message in a dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.house.common.GetH5PathResponse;

public class H5LoadUrlListener extends DefaultNetworkListener {
  final H5Fragment fragment;

  public H5LoadUrlListener(H5Fragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object o) {
    // Both callbacks cast the untyped result, so this listener fits only a request that answers
    // with GetH5PathResponse.
    handleStatusError((GetH5PathResponse) o);
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((GetH5PathResponse) o);
  }

  public void handleResponse(GetH5PathResponse response) {
    // Null data, and content that is empty or null, both count as no path.
    if (response.data == null || StringUtil.isEmptyOrNull(response.data.content)) {
      fragment.showToast("无法获取路径");
    } else {
      fragment.loadUrl(response.data.content);
    }
  }

  public void handleStatusError(GetH5PathResponse response) {
    fragment.showDialog(response.getMessage());
  }
}
