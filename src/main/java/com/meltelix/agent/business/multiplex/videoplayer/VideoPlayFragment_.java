/*
 * Subclass of VideoPlayFragment that wires AndroidAnnotations argument injection and view binding
 * into the fragment lifecycle. onCreate registers this object with its own OnViewChangedNotifier
 * and copies mFilePath, remotePath and secret out of the arguments. onCreateView keeps or inflates
 * the content view that findViewById searches. onViewCreated fires the notifier, whose
 * onViewChanged binds the player, progress and loading views, attaches the fullscreen click
 * handler and then runs init(). onDestroyView drops each view reference.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.VideoPlayFragmentClickListener;

public final class VideoPlayFragment_ extends VideoPlayFragment implements HasViews, OnViewChangedListener {

    /**
     * Bundle keys shared with the builder; changing one side only stops that value from arriving.
     */
    public static final String M_FILE_PATH_ARG = "mFilePath";

    public static final String REMOTE_PATH_ARG = "remotePath";

    public static final String SECRET_ARG = "secret";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier registry is static, so this fragment's notifier is swapped in around init_
        // and the previous one is restored afterwards, which keeps the registration scoped to this
        // fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the base class already sees the injected argument fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups outside that window yield
        // null views.
        return ((contentView_ == null) ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback used only when the base class supplies no view; false leaves attaching to
            // the container to the fragment machinery.
            contentView_ = inflater.inflate(2131427640, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        videoView = null;
        mProgressBar = null;
        loadingLayout = null;
        progressBar = null;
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

    public static VideoPlayFragment_$FragmentBuilder_ builder() {
        return new VideoPlayFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        videoView = ((SuperVideoPlayer) hasViews.findViewById(R.id.videoView));
        mProgressBar = ((FrameLayout) hasViews.findViewById(R.id.progress_bar_layout));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loading_layout));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        View view_fullscreen = hasViews.findViewById(R.id.fullscreen);
        if (view_fullscreen != null) {
            view_fullscreen.setOnClickListener(new VideoPlayFragmentClickListener(this));
        }
        // Called last, so it can rely on every field above being assigned, possibly to null.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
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
