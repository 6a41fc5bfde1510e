/*
 * Forwards the list of picked image paths from a selection dialog to the fragment's upLoadPhoto.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.StoryFragment;

import java.util.ArrayList;

public class StoryPhotoSelectListener implements SelectListener{
  final StoryFragment fragment;

  public StoryPhotoSelectListener( StoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object data) {
    // The cast to ArrayList<String> is unchecked, so a wrong element type fails only when an
    // element is read.
    uploadPhotos((ArrayList<String>)data);
  }

  @Override
  public void onDismiss() {

  }

  public void uploadPhotos(ArrayList<String> photoPaths) {
    fragment.upLoadPhoto(photoPaths);
  }
}
