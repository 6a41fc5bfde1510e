/*
 * Wires the story title bar: back removes the fragment, and the right text closes the keyboard and
 * then submits.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class StoryTitleListener implements LFTitleView.TitleViewClickListener{
  final StoryFragment fragment;

  public StoryTitleListener( StoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void backClick() {
    fragment.removeSelf();
  }

  @Override
  public void rightTxtClick() {
    KeyBoardUtil.closeKeyBoard(fragment.getActivity());
    fragment.submit();
  }
}
