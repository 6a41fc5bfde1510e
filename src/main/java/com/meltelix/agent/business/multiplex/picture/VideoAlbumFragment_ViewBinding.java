/*
 * Fills VideoAlbumFragment's grid field and sets an item click listener on it, built from this
 * binding and the fragment. unbind clears both, and can run only once.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.VideoAlbumItemClickListener;

/**
 * Binds the video album grid and routes taps on its folders to clickItem.
 */
public class VideoAlbumFragment_ViewBinding implements Unbinder {
  private VideoAlbumFragment target;

  /**
   * Holds its own reference to the grid, so unbind can remove the listener after the fragment's
   * field is nulled.
   */
  private View gridView;

  @UiThread
  public VideoAlbumFragment_ViewBinding(VideoAlbumFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.video_album_grid, "field 'mGridView' and method 'clickItem'");
    // castView checks that the found view is a GridView and fails with the field name if it is
    // not.
    target.mGridView = Utils.castView(view, R.id.video_album_grid, "field 'mGridView'", GridView.class);
    gridView = view;
    ((GridView) view).setOnItemClickListener(new VideoAlbumItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;

    ((GridView) gridView).setOnItemClickListener(null);
    gridView = null;
  }
}
