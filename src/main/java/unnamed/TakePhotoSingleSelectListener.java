/*
 * Delivers one selected path to the photo fragment. When isChooseList is set, the path goes inside
 * a one-element ListPhotoModel; otherwise it goes as the bare String.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.model.ListPhotoModel;

import java.util.ArrayList;

public class TakePhotoSingleSelectListener implements SelectListener {
  final TakePhotoFragment fragment;

  public TakePhotoSingleSelectListener(TakePhotoFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    // The cast throws ClassCastException if the selection is not a String; a null is passed on as
    // a null path.
    this.notifySinglePhoto((String) data);
  }

  @Override
  public void onDismiss() {
  }

  public void notifySinglePhoto(String path) {
    if (this.fragment.isChooseList) {
      ListPhotoModel listPhotoModel = new ListPhotoModel();
      ArrayList<String> photoPath = new ArrayList<>();
      photoPath.add(path);
      listPhotoModel.photoPath = photoPath;
      // Only this single-path list branch sets cameraFlag to 1; TakePhotoSelectListener's list
      // branch leaves the model's default.
      listPhotoModel.cameraFlag = 1;
      this.fragment.notifySelect(listPhotoModel);
    } else {
      this.fragment.notifySelect(path);
    }
  }
}
