/*
 * Delivers a selection to the photo fragment in one of two shapes, chosen by the fragment's
 * isChooseList flag. In list mode the data is wrapped in a ListPhotoModel; otherwise it is passed
 * on unchanged. Dismissal switches the host activity to landscape.
 */
package unnamed;

import android.content.pm.ActivityInfo;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.model.ListPhotoModel;

import java.util.ArrayList;

public class TakePhotoSelectListener implements SelectListener {
  final TakePhotoFragment fragment;

  public TakePhotoSelectListener(TakePhotoFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    if (this.fragment.isChooseList) {
      ListPhotoModel listPhotoModel = new ListPhotoModel();
      // The cast throws ClassCastException if list mode receives anything but an ArrayList; a null
      // passes through as a null photoPath.
      listPhotoModel.photoPath = (ArrayList) data;
      this.fragment.notifySelect(listPhotoModel);
    } else {
      this.fragment.notifySelect(data);
    }
  }

  @Override
  public void onDismiss() {
    // Runs on every dismissal, whether or not something was selected.
    this.fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }
}
