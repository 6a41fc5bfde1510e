/*
 * Extends ShowHouseTypeImgFragment with argument injection, layout inflation and view binding.
 * onCreate registers this instance with its own notifier and copies mPaths and currentPosition
 * from the arguments before super.onCreate runs. onCreateView falls back to inflating
 * new_house_type_pager. onViewCreated fires the notifier, which calls onViewChanged to look up the
 * counter and pager views and then call initView. onDestroyView clears the view references, so the
 * next view creation binds them again.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowHouseTypeImgFragment_
        extends ShowHouseTypeImgFragment
        implements HasViews, OnViewChangedListener
{

    public final static String M_PATHS_ARG = "mPaths";
    public final static String CURRENT_POSITION_ARG = "currentPosition";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the registration in
        // init_ lands on this fragment's notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Before onCreateView and after onDestroyView no view is held, so lookups return null
        // instead of throwing, and the casts in onViewChanged yield null fields.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; only a null result triggers inflation of the
        // default layout, with attachToRoot false.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.new_house_type_pager, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        imageCounter = null;
        imageViewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ShowHouseTypeImgFragment_$FragmentBuilder_ builder() {
        return new ShowHouseTypeImgFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        imageCounter = ((TextView) hasViews.findViewById(R.id.image_counter));
        imageViewPager = ((ViewPager) hasViews.findViewById(R.id.image_pager));
        // initView runs after both fields are assigned; a field is null if its id is absent from
        // the layout.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A missing bundle or key leaves the field at its prior value. For example,
        // currentPosition keeps whatever the superclass set if the builder's currentPosition() was
        // never called.
        if (args!= null) {
            if (args.containsKey(M_PATHS_ARG)) {
                mPaths = args.getParcelableArrayList(M_PATHS_ARG);
            }
            if (args.containsKey(CURRENT_POSITION_ARG)) {
                currentPosition = args.getInt(CURRENT_POSITION_ARG);
            }
        }
    }

}
