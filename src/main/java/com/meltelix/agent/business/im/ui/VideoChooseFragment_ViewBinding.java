/*
 * Binds VideoChooseFragment's grid field and routes item taps to its clickItem method. The found
 * grid view is also kept here so unbind can remove the click listener, not just clear the field.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class VideoChooseFragment_ViewBinding implements Unbinder {
  private VideoChooseFragment target;

  private View gridView;

  @UiThread
  public VideoChooseFragment_ViewBinding(final VideoChooseFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click method; a missing id throws with
    // both names in the message.
    view = Utils.findRequiredView(source, R.id.gridView, "field 'mGridView' and method 'clickItem'");
    target.mGridView = Utils.castView(view, R.id.gridView, "field 'mGridView'", GridView.class);
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent view, item view and row id are dropped.
        target.clickItem(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;

    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    gridView = null;
  }
}
