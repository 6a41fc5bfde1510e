/*
 * Forwards the position of a tapped town row to clickTownItem on the district-choosing fragment.
 * No debouncing base is involved, so every tap is delivered.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment;
import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment_ViewBinding;

public class TownItemClickListener implements AdapterView.OnItemClickListener {
  final SunPassChooseDistrictFragment_ViewBinding binding;
  final SunPassChooseDistrictFragment fragment;

  public TownItemClickListener(SunPassChooseDistrictFragment_ViewBinding binding,
      SunPassChooseDistrictFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  /**
   * The AdapterView, view and row id are ignored; only the index reaches the fragment.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.clickTownItem(position);
  }

}
