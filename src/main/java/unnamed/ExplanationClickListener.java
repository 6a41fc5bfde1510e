package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment_ViewBinding;

/**
 * Click handler that forwards a tap to the fragment's explanation action.
 */
public class ExplanationClickListener extends ViewClickListener {
  final WeChatCodeFragment_ViewBinding binding;
  final WeChatCodeFragment fragment;

  public ExplanationClickListener(WeChatCodeFragment_ViewBinding binding, WeChatCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.clickExplanation();
  }
}
