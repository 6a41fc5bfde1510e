/*
 * Wraps TakePhotoCompleteFragment with argument injection and view binding. onCreate copies the
 * photoPath argument into the fragment and registers the fragment on its own notifier. After the
 * view is created, the notifier calls onViewChanged, which binds the large image view, hooks the
 * confirm and redo views to click listeners and then calls init. onDestroyView releases the bound
 * views.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PrimaryClickListener;
import unnamed.SecondaryClickListener;

public final class TakePhotoCompleteFragment_ extends TakePhotoCompleteFragment implements HasViews, OnViewChangedListener {

    /**
     * Key written by the builder's photoPath method and read back in injectFragmentArguments_.
     */
    public static final String PHOTO_PATH_ARG = "photoPath";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current during init_ so the listener registration goes to
        // it, then restores the previous notifier. Arguments are injected before super.onCreate
        // runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no content view exists, that is, before onCreateView or after
        // onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment_take_photo_complete is inflated only when the superclass supplies no view.
            contentView_ = inflater.inflate(R.layout.fragment_take_photo_complete, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared so the destroyed view tree is not held; onViewChanged binds the field again for
        // a new view.
        mLargeImageview = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TakePhotoCompleteFragment_$FragmentBuilder_ builder() {
        return new TakePhotoCompleteFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mLargeImageview = ((LoadProgressImageView) hasViews.findViewById(R.id.complete_photo_view));
        View title_confirm = hasViews.findViewById(R.id.title_confirm);
        View title_redo_photo = hasViews.findViewById(R.id.title_redo_photo);
        // A missing view simply gets no click listener instead of causing a failure.
        if (title_confirm != null) {
            title_confirm.setOnClickListener(new PrimaryClickListener(this));
        }
        if (title_redo_photo != null) {
            title_redo_photo.setOnClickListener(new SecondaryClickListener(this));
        }
        // Runs after the view field and both listeners are set.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // photoPath keeps its initial value when the key is absent.
            if (args.containsKey(PHOTO_PATH_ARG)) {
                photoPath = args.getString(PHOTO_PATH_ARG);
            }
        }
    }

}
