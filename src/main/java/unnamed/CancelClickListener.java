/*
 * Forwards a debounced click to cancelClick on the district-choosing fragment. The Butter Knife
 * DebouncingOnClickListener base drops quick repeat taps before doClick is reached.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment;
import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment_ViewBinding;

public class CancelClickListener extends DebouncingOnClickListener {
  final SunPassChooseDistrictFragment_ViewBinding binding;
  final SunPassChooseDistrictFragment fragment;

  public CancelClickListener(SunPassChooseDistrictFragment_ViewBinding binding,
      SunPassChooseDistrictFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  /**
   * The view argument is dropped, so the fragment acts the same whichever bound view fired.
   */
  @Override public void doClick(View view) {
    fragment.cancelClick();
  }
}
