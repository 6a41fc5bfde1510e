package unnamed;

import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

/**
 * Forwards a click to hPlateClick on the fragment; the stored binding is kept only alongside the
 * target and never used here.
 */
public class PublishHPlateClickListener extends ViewClickListener {
  final PublishInfoFragment_ViewBinding binding;
  final PublishInfoFragment fragment;

  public PublishHPlateClickListener(PublishInfoFragment_ViewBinding binding,
      PublishInfoFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void onClick(View view) {
    fragment.hPlateClick();
  }
}
