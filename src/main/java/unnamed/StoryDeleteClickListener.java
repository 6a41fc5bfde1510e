/*
 * Deletes the story photo at the clicked position, closing the soft keyboard first.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class StoryDeleteClickListener implements PhotoAdapter.DeleteClickListener{
  final StoryFragment fragment;

  public StoryDeleteClickListener( StoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void deleteClick(int curPosition) {
    KeyBoardUtil.closeKeyBoard(fragment.getActivity());
    // The same index is removed from upLoadeImageList and from the adapter's data so the two lists
    // stay aligned. notifyItemRemoved then updates only that row.
    fragment.upLoadeImageList.remove(curPosition);
    fragment.mAdapter.getDatas().remove(curPosition);
    fragment.mAdapter.notifyItemRemoved(curPosition);
  }
}
