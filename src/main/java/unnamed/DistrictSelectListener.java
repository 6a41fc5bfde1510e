/*
 * Keeps the communication list's district filter in step with the user's choice. A selection
 * replaces the fragment's districtSelectEntity, restyles the district label and arrow icon, and
 * reloads the list from the top. Dismissal only restyles from the current entity. An entityId of 0
 * is styled as no active filter, with black text and the plain triangle; any other id gets
 * color_fc4c5a text and the red down triangle.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.communication.CommunicationFilterEntity;
import com.meltelix.agent.business.communication.CommunicationListFragment;

public class DistrictSelectListener implements SelectListener {
  final CommunicationListFragment fragment;

  public DistrictSelectListener(CommunicationListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object arg) {
    // The cast throws ClassCastException for other types; a null selection passes through and is
    // ignored below.
    applySelectedDistrict((CommunicationFilterEntity) arg);
  }

  @Override
  public void onDismiss() {
    // districtSelectEntity is read without a null check, so it must be set before the popup can be
    // dismissed.
    if (fragment.districtSelectEntity.entityId != 0) {
      fragment.districtView.setTextColor(fragment.getResources().getColor(R.color.color_fc4c5a));
      fragment.districtView.setText(fragment.districtSelectEntity.entityName);
      fragment.districtFlag.setImageResource(R.drawable.passenger_triangle_down_red);
    } else {
      fragment.districtView.setTextColor(fragment.getResources().getColor(R.color.color_000000));
      fragment.districtView.setText(fragment.districtSelectEntity.entityName);
      fragment.districtFlag.setImageResource(R.drawable.passenger_triangle);
    }
  }

  public void applySelectedDistrict(CommunicationFilterEntity arg) {
    // A null selection leaves the entity and the label unchanged and triggers no reload.
    if (arg != null) {
      fragment.districtSelectEntity = arg;

      if (fragment.districtSelectEntity.entityId != 0) {
        fragment.districtView.setTextColor(fragment.getResources().getColor(R.color.color_fc4c5a));
        fragment.districtView.setText(fragment.districtSelectEntity.entityName);
        fragment.districtFlag.setImageResource(R.drawable.passenger_triangle_down_red);
      } else {
        fragment.districtView.setTextColor(fragment.getResources().getColor(R.color.color_000000));
        fragment.districtView.setText(fragment.districtSelectEntity.entityName);
        fragment.districtFlag.setImageResource(R.drawable.passenger_triangle);
      }
      // The reload runs only after a selection has been applied. For example, an entity with id 5
      // gets red text and the down arrow, then a fresh top query.
      fragment.getTopData(true);
    }
  }
}
