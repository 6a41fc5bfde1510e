/*
 * Forwards a click to pHouseTypeClick on PublishInfoFragment once the Butter Knife
 * DebouncingOnClickListener base has let it through. The clicked view is not handed on.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment_ViewBinding;

public class PublishPHouseTypeClickListener extends DebouncingOnClickListener {
  final PublishInfoFragment_ViewBinding binding;
  final PublishInfoFragment fragment;

  public PublishPHouseTypeClickListener(PublishInfoFragment_ViewBinding binding,
      PublishInfoFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.pHouseTypeClick();
  }
}
