/*
 * Puts the grid and title views from the inflated layout into the fragment's fields and clears
 * them on unbind; each lookup fails if the id is missing or the view has another type.
 */
package com.meltelix.agent.business.multiplex.picture;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class PhotoListFragment_ViewBinding implements Unbinder {
  private PhotoListFragment target;

  @UiThread
  public PhotoListFragment_ViewBinding(PhotoListFragment target, View source) {
    this.target = target;

    target.mSelectGridView = Utils.findRequiredViewAsType(source, R.id.select_grid, "field 'mSelectGridView'", GridView.class);
    target.lfTitleView = Utils.findRequiredViewAsType(source, R.id.select_photo_title, "field 'lfTitleView'", LFTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListFragment target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSelectGridView = null;
    target.lfTitleView = null;

    this.target = null;
  }
}
