/*
 * Forwards a debounced click on its bound view to StoryFragment.clickBanner.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.business.mine.edit.StoryFragment_ViewBinding;

public class StoryBannerClickListener extends DebouncingOnClickListener{
  final StoryFragment_ViewBinding binding;
  final StoryFragment fragment;

  public StoryBannerClickListener(StoryFragment_ViewBinding binding,
      StoryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickBanner();
  }
}
