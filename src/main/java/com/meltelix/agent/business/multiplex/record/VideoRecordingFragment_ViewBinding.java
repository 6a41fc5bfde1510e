/*
 * Wires a VideoRecordingFragment to its layout. The constructor looks up six required views under
 * source, stores them in the fragment's fields, and sets a click listener, built from this binding
 * and the fragment, on the record, close and over views. unbind undoes all of this, once.
 */
package com.meltelix.agent.business.multiplex.record;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.VideoRecordingCloseListener;
import unnamed.VideoRecordingOverListener;
import unnamed.VideoRecordingRecordListener;

/**
 * Binds the recorder's picture, time and buttons and routes the record, close and over clicks.
 */
public class VideoRecordingFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private VideoRecordingFragment target;

    private View recordView;
    private View closeView;
    private View overView;

    @UiThread
    public VideoRecordingFragment_ViewBinding(VideoRecordingFragment target, View source) {
        this.target = target;

        target.mVideoRecordLayout = Utils.findRequiredViewAsType(source, R.id.video_record_layout, "field 'mVideoRecordLayout'", ViewGroup.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_record_sv, "field 'mVideoView'", SurfaceView.class);
        target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'mRecordTime'", TextView.class);
        // The record view is found as a plain View and then cast, so the same object both fills
        // mRecordBtn as an ImageView and takes the listener; a missing view, or one of another
        // type, fails here with the quoted field name.
        View view = Utils.findRequiredView(source, R.id.record_btn, "field 'mRecordBtn' and method 'clickRecord'");
        target.mRecordBtn = Utils.castView(view, R.id.record_btn, "field 'mRecordBtn'", ImageView.class);
        // The three clicked views are kept here, apart from the fragment's fields, so unbind can
        // still reach them after those fields are nulled.
        recordView = view;
        view.setOnClickListener(new VideoRecordingRecordListener(this, target));
        view = Utils.findRequiredView(source, R.id.record_close_btn, "field 'mCloseBtn' and method 'clickCloseOrReTakeBtn'");
        target.mCloseBtn = view;
        closeView = view;
        view.setOnClickListener(new VideoRecordingCloseListener(this, target));
        view = Utils.findRequiredView(source, R.id.record_over_btn, "field 'mOverBtn' and method 'recordOver'");
        target.mOverBtn = view;
        overView = view;
        view.setOnClickListener(new VideoRecordingOverListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecordingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the check above catches every later call.
        this.target = null;

        target.mVideoRecordLayout = null;
        target.mVideoView = null;
        target.mRecordTime = null;
        target.mRecordBtn = null;
        target.mCloseBtn = null;
        target.mOverBtn = null;

        // Listeners are removed through the views kept in this binding, because the fragment's
        // fields were nulled just above.
        recordView.setOnClickListener(null);
        recordView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        overView.setOnClickListener(null);
        overView = null;
    }
}
