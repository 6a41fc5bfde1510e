/*
 * Responds to a tap in the story photo grid. It closes the keyboard, collects the photo paths held
 * after adapter item 0, and opens ViewImagesFragment on those paths at the tapped photo, adding it
 * through the story fragment.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.model.house.operating.PhotoModel;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;

/**
 * Opens the photo viewer on the tapped item, skipping adapter item 0.
 */
public class StoryItemClickListener implements PhotoAdapter.ItemClickListener{
  final StoryFragment fragment;

  public StoryItemClickListener(StoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void itemClick(int curPosition) {
    KeyBoardUtil.closeKeyBoard(fragment.getActivity());
    // With one or no items in the adapter, photoPaths stays empty and the viewer still opens.
    ArrayList<String> photoPaths = new ArrayList<>();

    // Starts at 1 because item 0 is not passed to the viewer as a photo.
    for (int index = 1; index < fragment.mAdapter.getDatas().size(); index++) {
      // getDatas() is read again on every pass, so each index is looked up in the list as it is
      // now.
      PhotoModel photo = fragment.mAdapter.getDatas().get(index);
      photoPaths.add(photo.photoPath);
    }

    ViewImagesFragment viewImagesFragment = new ViewImagesFragment();
    Bundle args = new Bundle();
    // The keys photo_paths and current_photo are the argument names under which the viewer gets
    // the list and the start index.
    args.putStringArrayList("photo_paths", photoPaths);
    // The shift by one keeps the position in line with photoPaths. For example, tapping adapter
    // item 3 opens photo index 2.
    args.putInt("current_photo", curPosition - 1);
    viewImagesFragment.setArguments(args);
    fragment.addFragment(viewImagesFragment);
  }
}
