/*
 * Forwards a debounced click on its bound view to MyWechatFragment.chooseBusinessCard.
 * ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into a single call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.business.mine.edit.MyWechatFragment_ViewBinding;

public class MyWechatBusinessCardClickListener extends DebouncingOnClickListener{
  final MyWechatFragment_ViewBinding binding;
  final MyWechatFragment fragment;

  public MyWechatBusinessCardClickListener(MyWechatFragment_ViewBinding binding,
      MyWechatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseBusinessCard();
  }
}
