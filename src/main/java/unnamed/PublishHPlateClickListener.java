/*
 * Sends a click to hPlateClick on PublishInfoFragment after the DebouncingOnClickListener base has
 * filtered rapid repeats. Which view was clicked makes no difference to the call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

public class PublishHPlateClickListener extends DebouncingOnClickListener {
  final PublishInfoFragment_ViewBinding binding;
  final PublishInfoFragment fragment;

  public PublishHPlateClickListener(PublishInfoFragment_ViewBinding binding,
      PublishInfoFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.hPlateClick();
  }
}
