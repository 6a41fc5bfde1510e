/*
 * Adds argument injection and view binding to VideoChooseFragment. During onCreate, init_
 * registers this fragment with its own notifier and copies the mList argument into the field.
 * After the view is made, onViewCreated fires the notifier, and onViewChanged finds the grid,
 * wires its item clicks and calls initViews. onDestroyView drops the grid reference.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.meltelix.agent.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.VideoChooseItemClickListener;

public final class VideoChooseFragment_
  extends VideoChooseFragment
  implements HasViews, OnViewChangedListener
{
  public static final String M_LIST_ARG = "mList";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public VideoChooseFragment_() {}
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier swap scopes init_'s registration to this fragment and is undone after
    // super.onCreate.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Fallback layout when the base class supplies no view; not attached here, since the
      // fragment manager places it.
      this.contentView_ = inflater.inflate(2131427455, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    this.mGridView = null;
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
  
  public static VideoChooseFragment_$FragmentBuilder_ builder()
  {
    return new VideoChooseFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mGridView = ((GridView)hasViews.findViewById(R.id.gridView));
    if (this.mGridView != null) {
      // Clicks are wired only when the grid exists, but initViews runs either way and may see a
      // null mGridView.
      this.mGridView.setOnItemClickListener(new VideoChooseItemClickListener(this));
    }
    initViews();
  }
  
  private void injectFragmentArguments_()
  {
    Bundle args_ = getArguments();
    // Read before super.onCreate, so mList is set by then; with no arguments or no key the field
    // is left as it was.
    if ((args_ != null) && 
      (args_.containsKey("mList"))) {
      this.mList = ((ArrayList)args_.getSerializable("mList"));
    }
  }
}
