/*
 * Adds argument injection and view binding to the video playback fragment. onCreate copies
 * mFilePath, remotePath and secret from the arguments before the parent's onCreate runs. Once
 * onViewCreated fires, onViewChanged binds the loading layout, progress bar and texture view and
 * then calls afterView. onDestroyView clears the root and the three widget fields.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlayVideoFragment_
    extends PlayVideoFragment
    implements HasViews, OnViewChangedListener
{

    public static final String M_FILE_PATH_ARG = "mFilePath";
    public static final String REMOTE_PATH_ARG = "remotePath";
    public static final String SECRET_ARG = "secret";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current sends the registration in init_ to it; the previous
        // notifier is put back once the parent's onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it returns one; the numeric layout is the fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427595, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // After this, code that runs once the view is gone sees null in textureView rather than
        // the detached view.
        super.onDestroyView();
        contentView_ = null;
        loadingLayout = null;
        progressBar = null;
        textureView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PlayVideoFragment_$FragmentBuilder_ builder() {
        return new PlayVideoFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Missing ids yield null fields rather than errors.
        loadingLayout = (RelativeLayout) hasViews.findViewById(R.id.chat_image_loading_view);
        progressBar = (ProgressBar) hasViews.findViewById(R.id.progress_bar);
        textureView = (TextureView) hasViews.findViewById(R.id.player_textureview);
        // afterView runs only after all three fields are set.
        afterView();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Missing keys or a null bundle leave the fields unchanged, while a key stored with a null
        // value sets its field to null.
        if (args_!= null) {
            if (args_.containsKey(M_FILE_PATH_ARG)) {
                mFilePath = args_.getString(M_FILE_PATH_ARG);
            }
            if (args_.containsKey(REMOTE_PATH_ARG)) {
                remotePath = args_.getString(REMOTE_PATH_ARG);
            }
            if (args_.containsKey(SECRET_ARG)) {
                secret = args_.getString(SECRET_ARG);
            }
        }
    }

}
