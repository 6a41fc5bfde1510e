/*
 * Forwards a tap on the confirm control of the district chooser to clickConfirm. Butter Knife's
 * debouncing drops a rapid repeat tap, and the binding reference is kept but not read.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment;
import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment_ViewBinding;

public class SunPassChooseDistrictConfirmClickListener extends DebouncingOnClickListener {
  final SunPassChooseDistrictFragment_ViewBinding binding;
  final SunPassChooseDistrictFragment fragment;

  public SunPassChooseDistrictConfirmClickListener(SunPassChooseDistrictFragment_ViewBinding binding,
      SunPassChooseDistrictFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.clickConfirm();
  }
}
