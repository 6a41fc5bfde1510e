/*
 * Calls pWuyeTypeClick on PublishInfoFragment for each debounced click. Butter Knife's base class
 * filters quick repeat taps, and the view argument plays no part.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

public class PublishPWuyeTypeClickListener extends DebouncingOnClickListener {
  final PublishInfoFragment_ViewBinding binding;
  final PublishInfoFragment fragment;

  public PublishPWuyeTypeClickListener(PublishInfoFragment_ViewBinding binding,
      PublishInfoFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.pWuyeTypeClick();
  }
}
