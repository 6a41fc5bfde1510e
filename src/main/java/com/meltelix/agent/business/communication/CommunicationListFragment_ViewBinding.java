/*
 * Wires the views of a CommunicationListFragment layout into the fragment's fields and attaches
 * three click listeners, then undoes both in unbind. The constructor looks up each required view
 * by id in the source view. It stores the five display views on the target and keeps the three
 * clickable containers in its own fields so unbind can later detach their listeners. unbind may
 * succeed only once, because it clears the target reference that it checks first.
 */
package com.meltelix.agent.business.communication;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.PublishRewardClickListener;
import unnamed.SelectDistrictClickListener;
import unnamed.SelectTypeClickListener;

public class CommunicationListFragment_ViewBinding implements Unbinder {

  private CommunicationListFragment target;
  /**
   * Kept only so unbind can remove the listener set on it, since the target has no field for this
   * view.
   */
  private View districtSelectView;
  private View typeSelectView;
  private View publishRewardView;

  @UiThread
  public CommunicationListFragment_ViewBinding(final CommunicationListFragment target,
      View source) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent from the source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mInformationListView = Utils
        .findRequiredViewAsType(source, R.id.communication_list, "field 'mInformationListView'",
            BottomRefreshRecyclerView.class);
    target.districtView = Utils
        .findRequiredViewAsType(source, R.id.district_view, "field 'districtView'",
            TextView.class);
    target.districtFlag = Utils
        .findRequiredViewAsType(source, R.id.district_flag, "field 'districtFlag'",
            ImageView.class);
    target.typeView = Utils
        .findRequiredViewAsType(source, R.id.type_view, "field 'typeView'", TextView.class);
    target.typeFlag = Utils
        .findRequiredViewAsType(source, R.id.type_flag, "field 'typeFlag'", ImageView.class);
    View layout;
    // Only the click listener uses this container, so it is stored here rather than on the target.
    layout = Utils.findRequiredView(source, R.id.district_select_layout,
        "method 'selectDistrict'");
    districtSelectView = layout;
    layout.setOnClickListener(new SelectDistrictClickListener(this, target));
    layout = Utils.findRequiredView(source, R.id.type_select_layout, "method 'selectType'");
    typeSelectView = layout;
    layout.setOnClickListener(new SelectTypeClickListener(this, target));
    layout = Utils.findRequiredView(source, R.id.publish_reward, "method 'publishReward'");
    publishRewardView = layout;
    layout.setOnClickListener(new PublishRewardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationListFragment target = this.target;
    // Clearing this.target before anything else means a repeated unbind hits this guard instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInformationListView = null;
    target.districtView = null;
    target.districtFlag = null;
    target.typeView = null;
    target.typeFlag = null;

    // Each listener was built from this binding and the target, so removing it before dropping the
    // reference stops the view from holding them after unbind.
    districtSelectView.setOnClickListener(null);
    districtSelectView = null;
    typeSelectView.setOnClickListener(null);
    typeSelectView = null;
    publishRewardView.setOnClickListener(null);
    publishRewardView = null;
  }
}
