/*
 * Forwards a debounced click on the save view to the WeChat code fragment's clickSaveImage. A
 * click arriving before the previous one's re-enable has been posted is dropped.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment_ViewBinding;

public class SaveImageClickListener extends DebouncingOnClickListener {
  final WeChatCodeFragment_ViewBinding binding;
  final WeChatCodeFragment fragment;

  public SaveImageClickListener(WeChatCodeFragment_ViewBinding binding, WeChatCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickSaveImage();
  }
}
