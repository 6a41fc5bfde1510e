/*
 * Hooks the fragment lifecycle to feed launch arguments and views into its base class. onCreate
 * registers this object with a notifier and copies Bundle values into fields before the base
 * onCreate runs. onCreateView keeps the root view so findViewById can search it. onViewCreated
 * fires the notifier, whose callback onViewChanged looks up each widget, attaches two click
 * listeners and then calls afterViews; onDestroyView clears every view reference.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.sort.BottomShowView;
import com.suke.widget.SwitchButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.blj;
import unnamed.blk;

public final class AddNewHouseBackupFragment_
  extends AddNewHouseBackupFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * These constants equal the literal keys used by the builder and by injectFragmentArguments_, so
   * renaming a key means changing each of those places.
   */
  public static final String CUSTOMER_MOBILE_ARG = "customerMobile";
  public static final String CUSTOMER_NAME_ARG = "customerName";
  public static final String REPORT_ESTATE_NAME_ARG = "reportEstateName";
  public static final String REPORT_SUB_ESTATE_ID_ARG = "reportSubEstateId";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier makes this fragment's notifier the current one and returns the old one.
    // Registration in init_ goes to whichever notifier is current, so the swap must wrap init_,
    // and restoring it afterwards leaves any outer notifier untouched.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
    // null-checks views before attaching listeners.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated only when the base class supplies no view of its own, and it is not
    // attached to container because the fragment manager adds it.
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(2131427462, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing these after the base teardown stops the destroyed view hierarchy from being held
    // while the fragment instance itself lives on, for example on the back stack.
    this.contentView_ = null;
    this.mNameEdit = null;
    this.mMobileEdit = null;
    this.mArrowImage = null;
    this.mTitleView = null;
    this.mEstateName = null;
    this.mPhoneLayout = null;
    this.showView = null;
    this.mHiddenNumberLl = null;
    this.mHiddenFirstNumEt = null;
    this.mHiddenEndNumEt = null;
    this.mMobileHideBtn = null;
    this.mHideNumNoticeTv = null;
    this.mHiddenNoticeTv = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static AddNewHouseBackupFragment_$FragmentBuilder_ builder()
  {
    return new AddNewHouseBackupFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mNameEdit = ((EditText)hasViews.findViewById(2131297579));
    this.mMobileEdit = ((EditText)hasViews.findViewById(2131297536));
    this.mArrowImage = ((ImageView)hasViews.findViewById(2131296433));
    this.mTitleView = ((LFTitleView)hasViews.findViewById(2131297201));
    this.mEstateName = ((TextView)hasViews.findViewById(2131298075));
    this.mPhoneLayout = ((LinearLayout)hasViews.findViewById(2131297753));
    this.showView = ((BottomShowView)hasViews.findViewById(2131297752));
    this.mHiddenNumberLl = ((LinearLayout)hasViews.findViewById(2131297155));
    this.mHiddenFirstNumEt = ((EditText)hasViews.findViewById(2131297021));
    this.mHiddenEndNumEt = ((EditText)hasViews.findViewById(2131296917));
    this.mMobileHideBtn = ((SwitchButton)hasViews.findViewById(2131297943));
    this.mHideNumNoticeTv = ((TextView)hasViews.findViewById(2131297940));
    this.mHiddenNoticeTv = ((TextView)hasViews.findViewById(2131297939));
    // This view has no field and is looked up only to receive a click listener.
    View clickableView = hasViews.findViewById(2131296330);
    if (this.mEstateName != null) {
      this.mEstateName.setOnClickListener(new blj(this));
    }
    if (clickableView != null) {
      clickableView.setOnClickListener(new blk(this));
    }
    // afterViews runs last, once every field above is assigned.
    afterViews();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle arguments = getArguments();
    // A key missing from the Bundle leaves its field as the base class set it, so skipping a
    // builder call keeps that default.
    if (arguments != null)
    {
      if (arguments.containsKey("reportEstateName")) {
        this.reportEstateName = arguments.getString("reportEstateName");
      }
      if (arguments.containsKey("reportSubEstateId")) {
        this.reportSubEstateId = arguments.getInt("reportSubEstateId");
      }
      if (arguments.containsKey("customerName")) {
        this.customerName = arguments.getString("customerName");
      }
      if (arguments.containsKey("customerMobile")) {
        this.customerMobile = arguments.getString("customerMobile");
      }
    }
  }
}
