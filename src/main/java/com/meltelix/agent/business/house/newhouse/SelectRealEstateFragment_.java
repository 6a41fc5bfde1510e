/*
 * Binds the real-estate picker's three views into its base class. onCreate registers this fragment
 * with its own notifier, onCreateView keeps the root view, and onViewCreated makes the notifier
 * call onViewChanged. That callback looks up the list, letter view and tip text view before
 * afterView runs. The fragment takes no arguments, so init_ only registers.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meltelix.agent.widget.letterview.MyLetterView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectRealEstateFragment_
  extends SelectRealEstateFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped in only for init_ and the base onCreate, then the previous one is
    // restored so outer registrations are unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Null before onCreateView and after onDestroyView, so lookups then return null.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Inflated only when the base class returns no view, and not attached to container.
      this.contentView_ = inflater.inflate(2131427613, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // The root and all three bound fields are cleared after the base teardown so no destroyed view
    // is kept.
    this.contentView_ = null;
    this.mEstateList = null;
    this.mLetterView = null;
    this.mTipDialog = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static SelectRealEstateFragment_$FragmentBuilder_ builder()
  {
    return new SelectRealEstateFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mEstateList = ((ListView)hasViews.findViewById(2131296945));
    this.mLetterView = ((MyLetterView)hasViews.findViewById(2131297977));
    this.mTipDialog = ((TextView)hasViews.findViewById(2131296935));
    // afterView runs only after the three fields are assigned.
    afterView();
  }
}
