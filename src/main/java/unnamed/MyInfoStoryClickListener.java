/*
 * Forwards a debounced click on its bound view to MyInfoFragment.clickStory.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment_ViewBinding;

public class MyInfoStoryClickListener extends DebouncingOnClickListener{
  final MyInfoFragment_ViewBinding binding;
  final MyInfoFragment fragment;

  public MyInfoStoryClickListener(MyInfoFragment_ViewBinding binding,
      MyInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickStory();
  }
}
