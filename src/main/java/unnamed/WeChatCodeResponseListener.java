/*
 * Stores the fetched WeChat code data on the fragment and, when the request succeeded, starts the
 * QR image download by passing true.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.wechatcode.WeChatCodeResponse;

public class WeChatCodeResponseListener extends DefaultNetworkListener {
  final WeChatCodeFragment fragment;

  public WeChatCodeResponseListener(WeChatCodeFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    handleResponse((WeChatCodeResponse) o);
  }

  public void handleResponse(WeChatCodeResponse response) {
    // The data is stored even when the response failed or is empty, which replaces any earlier
    // value. setRequestBodyUrl is applied before the download starts.
    fragment.codeData = response.data;
    if (fragment.codeData != null) {
      fragment.codeData.setRequestBodyUrl();
    }
    if (response.succeeded()) {
      fragment.downloadWeChatCodeImg(true);
    }
  }
}
