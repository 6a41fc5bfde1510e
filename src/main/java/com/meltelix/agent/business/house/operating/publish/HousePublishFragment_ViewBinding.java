/*
 * Connects a HousePublishFragment to its inflated layout. The constructor looks up each required
 * view in the source hierarchy and assigns it to the matching field of the fragment. It also
 * attaches click listeners to five of those views and keeps the five in fields of this object.
 * unbind reverses this: it nulls the fragment's view fields, then detaches and drops the
 * listeners, and it may be called once per binding. A missing view makes ButterKnife's Utils
 * throw, so the layout must contain every id used here.
 */
package com.meltelix.agent.business.house.operating.publish;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.youth.banner.Banner;

import unnamed.BuildClickListener;
import unnamed.DistrictClickListener;
import unnamed.FeedbackClickListener;
import unnamed.NextClickListener;
import unnamed.UnitClickListener;

public class HousePublishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HousePublishFragment target;

  /**
   * Each view field keeps a view that received a click listener, so unbind can remove it; the view
   * found for R.id.publish_house_feedback_tv is held only here, since the fragment has no field
   * for it.
   */
  private View view2131297850;

  private View view2131297848;

  private View view2131297857;

  private View view2131297855;

  private View view2131297851;

  @UiThread
  public HousePublishFragment_ViewBinding(final HousePublishFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the fragment's
    // typed field, stored for unbind and given its listener.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.publish_house_lftv, "field 'mTitleView'", LFTitleView.class);
    target.mPublishBanner = Utils.findRequiredViewAsType(source, R.id.publish_house_head_iv, "field 'mPublishBanner'", Banner.class);
    target.mPublishHouseNotice = Utils.findRequiredViewAsType(source, R.id.publish_house_count_tv, "field 'mPublishHouseNotice'", TextView.class);
    // The description string is what Utils reports in its exception when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.publish_house_district_tvi, "field 'mDistrictTvi' and method 'selectDistrict'");
    target.mDistrictTvi = Utils.castView(view, R.id.publish_house_district_tvi, "field 'mDistrictTvi'", TextViewItem.class);
    view2131297850 = view;
    view.setOnClickListener(new DistrictClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish_house_building_tvi, "field 'mBuildingTvi' and method 'selectBuild'");
    target.mBuildingTvi = Utils.castView(view, R.id.publish_house_building_tvi, "field 'mBuildingTvi'", TextViewItem.class);
    view2131297848 = view;
    view.setOnClickListener(new BuildClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish_house_unit_tvi, "field 'mUnitTvi' and method 'selectUnit'");
    target.mUnitTvi = Utils.castView(view, R.id.publish_house_unit_tvi, "field 'mUnitTvi'", TextViewItem.class);
    view2131297857 = view;
    view.setOnClickListener(new UnitClickListener(this, target));
    target.mRoomNumEti = Utils.findRequiredViewAsType(source, R.id.publish_house_room_num_eti, "field 'mRoomNumEti'", EditTextItem.class);
    view = Utils.findRequiredView(source, R.id.publish_house_next_btn, "field 'mNextBtn' and method 'toNext'");
    target.mNextBtn = Utils.castView(view, R.id.publish_house_next_btn, "field 'mNextBtn'", Button.class);
    view2131297855 = view;
    view.setOnClickListener(new NextClickListener(this, target));
    target.mHouseInfoNoticeTv = Utils.findRequiredViewAsType(source, R.id.publish_house_basic_info_notice_tv, "field 'mHouseInfoNoticeTv'", TextView.class);
    // Only a listener is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.publish_house_feedback_tv, "method 'toDistrictFeedBack'");
    view2131297851 = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePublishFragment target = this.target;
    // A second unbind finds target already null and throws, instead of failing on the already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPublishBanner = null;
    target.mPublishHouseNotice = null;
    target.mDistrictTvi = null;
    target.mBuildingTvi = null;
    target.mUnitTvi = null;
    target.mRoomNumEti = null;
    target.mNextBtn = null;
    target.mHouseInfoNoticeTv = null;

    // Listeners are cleared before the references are dropped, so the views no longer keep the
    // listeners that were built with this binding and the fragment.
    view2131297850.setOnClickListener(null);
    view2131297850 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
  }
}
