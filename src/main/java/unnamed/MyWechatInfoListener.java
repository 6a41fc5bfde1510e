/*
 * Network callback that copies a fetched WeChat profile into the fragment's shared mainRequest and
 * shows it on screen.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.edit.MyWechatResponse;

public class MyWechatInfoListener extends DefaultNetworkListener{
  final MyWechatFragment fragment;

  public MyWechatInfoListener(MyWechatFragment fragment,FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object response) {
    showWechatInfo((MyWechatResponse)response);
  }

  public void showWechatInfo(MyWechatResponse response) {
    // When data is null, nothing is copied or displayed, and the image view keeps its earlier
    // visibility.
    if (response.data!=null){
      // The id, QR image key and content URL go onto mainRequest. weChatQRImgUrl is used only to
      // load the picture.
      fragment.mainRequest.weChatId=response.data.weChatId;
      fragment.mainRequest.weChatQRImgKey=response.data.weChatQRImgKey;
      fragment.mainRequest.weChatContentUrl=response.data.weChatContentUrl;
      fragment.mWechatNameEti.setContentTextView(response.data.weChatId);
      PicLoader.getInstance().load(fragment, response.data.weChatQRImgUrl, fragment.mWeChatIv);
      // The view is shown only after the load has been started, and only on this non-null path.
      fragment.mWeChatIv.setVisibility(View.VISIBLE);

    }
  }
}
