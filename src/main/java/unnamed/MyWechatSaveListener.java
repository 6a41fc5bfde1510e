/*
 * Handles a successful WeChat save response by showing the server's message as a toast and then
 * calling notifySelect(null) on the fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class MyWechatSaveListener extends DefaultNetworkListener{
  final MyWechatFragment fragment;

  public MyWechatSaveListener( MyWechatFragment fragment,FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;

  }

  @Override
  public void onSuccess(Object response) {
    handleResponse((LFBaseResponse)response);
  }

  public void handleResponse(LFBaseResponse response) {
    // The toast is shown before the fragment is notified. The message text is used exactly as the
    // response carries it.
    fragment.showToast(response.getMessage());
    fragment.notifySelect(null);
  }
}
