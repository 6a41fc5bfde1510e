/*
 * Routes a tap on an item of the bound adapter view to the video album fragment's clickItem().
 * Only the adapter position is passed; the clicked view, the parent and the row id are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment;
import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment_ViewBinding;

public class VideoAlbumItemClickListener implements AdapterView.OnItemClickListener {
  final VideoAlbumFragment_ViewBinding binding;
  final VideoAlbumFragment fragment;

  public VideoAlbumItemClickListener(VideoAlbumFragment_ViewBinding viewBinding,
      VideoAlbumFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.clickItem(position);
  }
}
