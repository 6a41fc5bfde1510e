/*
 * Delivers a debounced click to clickSubmit on PublishInfoFragment. Taps filtered by the Butter
 * Knife base never reach it, so a fast double tap does not call clickSubmit twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

public class PublishSubmitClickListener extends DebouncingOnClickListener {
  final PublishInfoFragment_ViewBinding binding;
  final PublishInfoFragment fragment;

  public PublishSubmitClickListener(PublishInfoFragment_ViewBinding binding, PublishInfoFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.clickSubmit();
  }
}
