/*
 * Keeps the communication list's type filter in step with the user's choice. A selection replaces
 * the fragment's typeSelectEntity, restyles the type label and arrow icon, and reloads the list
 * from the top. Dismissal only restyles from the current entity. An entityId of 0 is styled as no
 * active filter, with black text and the plain triangle; any other id gets color_fc4c5a text and
 * the red down triangle.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.communication.CommunicationFilterEntity;
import com.meltelix.agent.business.communication.CommunicationListFragment;

public class TypeSelectListener implements SelectListener {
  final CommunicationListFragment fragment;

  public TypeSelectListener(CommunicationListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The cast throws ClassCastException for other types; null passes through and is ignored.
   */
  @Override
  public void onSelected(Object arg) {
    applySelectedType((CommunicationFilterEntity) arg);
  }

  @Override
  public void onDismiss() {
    // typeSelectEntity is read without a null check, so it must be set before the popup can be
    // dismissed.
    if (fragment.typeSelectEntity.entityId != 0) {
      fragment.typeView.setTextColor(fragment.getResources().getColor(R.color.color_fc4c5a));
      fragment.typeView.setText(fragment.typeSelectEntity.entityName);
      fragment.typeFlag.setImageResource(R.drawable.passenger_triangle_down_red);
    } else {
      fragment.typeView.setTextColor(fragment.getResources().getColor(R.color.color_000000));
      fragment.typeView.setText(fragment.typeSelectEntity.entityName);
      fragment.typeFlag.setImageResource(R.drawable.passenger_triangle);
    }
  }

  public void applySelectedType(CommunicationFilterEntity arg) {
    // A null selection changes nothing and triggers no reload.
    if (arg != null) {
      fragment.typeSelectEntity = arg;
      if (fragment.typeSelectEntity.entityId != 0) {
        fragment.typeView.setTextColor(fragment.getResources().getColor(R.color.color_fc4c5a));
        fragment.typeView.setText(fragment.typeSelectEntity.entityName);
        fragment.typeFlag.setImageResource(R.drawable.passenger_triangle_down_red);
      } else {
        fragment.typeView.setTextColor(fragment.getResources().getColor(R.color.color_000000));
        fragment.typeView.setText(fragment.typeSelectEntity.entityName);
        fragment.typeFlag.setImageResource(R.drawable.passenger_triangle);
      }
      // The reload runs only after a selection has been applied. For example, id 3 gets red text
      // and the down arrow, then a fresh top query.
      fragment.getTopData(true);
    }
  }
}
