/*
 * Handles the server reply to a passenger delete: a succeeded response shows a toast and removes
 * the row at the stored position from the fragment's adapter.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.DefaultNetworkListener;

class PassengerSourceDeleteNetworkListener extends DefaultNetworkListener {
  final PassengerSourceDeleteListener parent;

  /**
   * Adapter position captured at tap time; removeData later acts on whatever row holds this index
   * when the reply arrives.
   */
  final int position;

  PassengerSourceDeleteNetworkListener(PassengerSourceDeleteListener deleteListener,
      FragmentActivity activity, int position) {
    super(activity);
    this.parent = deleteListener;
    this.position = position;
  }

  @Override
  public void onSuccess(Object obj) {
    LFBaseResponse response = (LFBaseResponse) obj;
    handleDeleteResponse(response);
  }

  public void handleDeleteResponse(LFBaseResponse response) {
    // A response that did not succeed changes nothing in this method.
    if (response.succeeded()) {
      parent.fragment.showToast("删除成功!");
      parent.fragment.mAdapter.removeData(position);
    }
  }
}
