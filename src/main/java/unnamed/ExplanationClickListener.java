/*
 * Forwards a debounced click on the explanation view to the WeChat code fragment's
 * clickExplanation. A click arriving before the previous one's re-enable has been posted is
 * dropped.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment_ViewBinding;

public class ExplanationClickListener extends DebouncingOnClickListener {
  final WeChatCodeFragment_ViewBinding binding;
  final WeChatCodeFragment fragment;

  public ExplanationClickListener(WeChatCodeFragment_ViewBinding binding, WeChatCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.clickExplanation();
  }
}
