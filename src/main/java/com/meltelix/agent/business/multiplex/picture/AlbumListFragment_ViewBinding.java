/*
 * Connects AlbumListFragment's annotated grid field to the view with id album_grid inside the
 * inflated layout, and clears it again on unbind.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class AlbumListFragment_ViewBinding implements Unbinder {
  private AlbumListFragment target;

  @UiThread
  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    this.target = target;

    // The lookup is required: a layout without album_grid, or with a different view type there,
    // fails while binding.
    target.mAlbumGridView = Utils.findRequiredViewAsType(source, R.id.album_grid, "field 'mAlbumGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumGridView = null;
  }
}
