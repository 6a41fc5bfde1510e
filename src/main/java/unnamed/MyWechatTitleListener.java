/*
 * Maps the title bar's back action to removing the WeChat fragment and its right text to
 * submitting it.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.edit.MyWechatFragment;

public class MyWechatTitleListener implements LFTitleView.TitleViewClickListener{
  final MyWechatFragment fragment;

  public MyWechatTitleListener(MyWechatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void backClick() {
    fragment.removeSelf();
  }

  @Override
  public void rightTxtClick() {
    fragment.submit();
  }
}
