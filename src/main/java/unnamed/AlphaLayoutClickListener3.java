/*
 * Forwards a click on the bound view to the fragment's clickAlphaLayout. DebouncingOnClickListener
 * filters rapid repeated taps before doClick runs, so quick double taps do not call it twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.ChooseDateFragment_ViewBinding;

public class AlphaLayoutClickListener3 extends DebouncingOnClickListener {
  public AlphaLayoutClickListener3(ChooseDateFragment_ViewBinding binding, ChooseDateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  final ChooseDateFragment_ViewBinding binding;
  final ChooseDateFragment fragment;
  @Override
  public void doClick(View view) {
    fragment.clickAlphaLayout();
  }
}
