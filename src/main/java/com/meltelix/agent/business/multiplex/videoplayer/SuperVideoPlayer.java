/*
 * Drives a SuperVideoView together with its MediaController, close button and loading view, all
 * inflated from one layout. Play, pause and stop change the video, the bar's play state and two
 * timers in step. A java.util.Timer refreshes time and progress every UPDATE_PERIOD ms while
 * playing, and a delayed Handler message carries the hide delay. Both are stopped on pause, on
 * stop, and when the view leaves its window. All listeners are set in the constructor, before any
 * play call can run.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;

import java.util.Timer;

import unnamed.VideoCloseClickListener;
import unnamed.VideoCompletionListener;
import unnamed.VideoControllerAnimationListener;
import unnamed.VideoMediaControlListener;
import unnamed.VideoPlayerHandler;
import unnamed.VideoPreparedListener;
import unnamed.VideoProgressTimerTask;

/**
 * A video view with a close button, a loading spinner and a control bar that hides itself
 * {@link #HIDE_DELAY} ms after the last touch; tapping the video shows or hides it.
 */
public class SuperVideoPlayer extends RelativeLayout {
    /** How long the control bar stays after a touch, in ms. */
    public static final int HIDE_DELAY = 5000;
    /** How often the time and progress are refreshed while playing, in ms. */
    public static final int UPDATE_PERIOD = 500;

    /** What the player tells its owner. */
    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();
    }

    /** An animation listener that does nothing unless a method is overridden, and then passes on. */
    public class SimpleAnimationListener implements Animation.AnimationListener {
        /**
         * May be null; each callback is then dropped.
         */
        private final Animation.AnimationListener mNext;

        public SimpleAnimationListener(Animation.AnimationListener next) {
            mNext = next;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (mNext != null) {
                mNext.onAnimationStart(animation);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mNext != null) {
                mNext.onAnimationEnd(animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (mNext != null) {
                mNext.onAnimationRepeat(animation);
            }
        }
    }

    public SuperVideoView mSuperVideoView;
    public MediaController mMediaController;
    public View mCloseBtnView;
    public View mProgressBarView;
    public VideoPlayCallbackImpl mVideoPlayCallback;
    /**
     * Built with this player; pending messages with what 10 and 11 are removed from it by the stop
     * methods below.
     */
    public final Handler mHandler = new VideoPlayerHandler(this);
    private Timer mUpdateTimer;

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must hold the four ids looked up below; a missing one leaves a null field,
        // and the first call on it fails.
        LayoutInflater.from(context).inflate(R.layout.view_super_player, this);
        mSuperVideoView = (SuperVideoView) findViewById(R.id.super_video_view);
        mMediaController = (MediaController) findViewById(R.id.super_video_controller);
        mCloseBtnView = findViewById(R.id.video_close);
        mProgressBarView = findViewById(R.id.super_video_progress);
        mMediaController.setMediaControl(new VideoMediaControlListener(this));
        mCloseBtnView.setOnClickListener(new VideoCloseClickListener(this));
        mSuperVideoView.setOnPreparedListener(new VideoPreparedListener(this));
        mSuperVideoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl callback) {
        mVideoPlayCallback = callback;
    }

    /** Plays the local file or web address {@code path} from its start. */
    public void loadAndPlay(String path) {
        // The loading view is made visible before the path is set, and start follows at once
        // without waiting for the prepared callback.
        mProgressBarView.setVisibility(VISIBLE);
        mSuperVideoView.setVideoPath(path);
        startPlayVideo();
    }

    public void startPlayVideo() {
        mSuperVideoView.start();
        mMediaController.setPlayState(true);
        // The update timer starts and the hide delay restarts on every call, so a resumed video
        // refreshes at once and the bar hides HIDE_DELAY ms later.
        startUpdateTimer();
        resetHideTimer();
    }

    public void pausePlay() {
        mSuperVideoView.pause();
        mMediaController.setPlayState(false);
        stopUpdateTimer();
        // Unlike stopPlay, pause cancels the hide delay and forces the bar visible, so it stays on
        // screen while paused.
        stopHideTimer();
        mMediaController.setVisibility(VISIBLE);
    }

    public void stopPlay() {
        mSuperVideoView.stopPlayback();
        mMediaController.setPlayState(false);
        stopUpdateTimer();
        // The bar keeps whatever visibility it had.
        stopHideTimer();
    }

    public void updatePlayTime() {
        mMediaController.setPlayProgress(mSuperVideoView.getCurrentPosition(), mSuperVideoView.getDuration());
    }

    public void updatePlayProgress() {
        // Does the same work as updatePlayTime: setPlayProgress sets the time text and seek bar
        // together.
        updatePlayTime();
    }

    /** Shows the control bar when hidden; hides it, fading out, when shown. */
    public void showOrHideController() {
        if (mMediaController.getVisibility() == VISIBLE) {
            // This branch changes no visibility itself; what follows the 300 ms fade is left to
            // VideoControllerAnimationListener.
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            animation.setAnimationListener(new VideoControllerAnimationListener(this));
            mMediaController.startAnimation(animation);
        } else {
            mMediaController.setVisibility(VISIBLE);
            // Drops a fade still running, which would otherwise keep playing over the bar just
            // shown.
            mMediaController.clearAnimation();
            resetHideTimer();
        }
    }

    /** Hides the control bar HIDE_DELAY ms from now, unless it is touched again. */
    public void resetHideTimer() {
        // Removing first leaves at most one message pending, so each touch restarts the full 5000
        // ms instead of queuing another.
        stopHideTimer();
        mHandler.sendEmptyMessageDelayed(10, HIDE_DELAY);
    }

    public void stopHideTimer() {
        mHandler.removeMessages(10);
    }

    void startUpdateTimer() {
        // A cancelled Timer cannot be scheduled again, so each start makes a new one; the task
        // runs at once, then every UPDATE_PERIOD ms on the timer's own thread.
        stopUpdateTimer();
        mUpdateTimer = new Timer();
        mUpdateTimer.schedule(new VideoProgressTimerTask(this), 0, UPDATE_PERIOD);
    }

    public void stopUpdateTimer() {
        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }
        // Messages with what 11 still queued are removed too, so none is handled after the timer
        // stops.
        mHandler.removeMessages(11);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch toggles the bar; down and move events do nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            stopHideTimer();
            showOrHideController();
        }
        // Returning true for every event, ACTION_DOWN included, is what lets the later ACTION_UP
        // reach this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without these calls, the timer thread and the delayed message would outlive the view.
        stopUpdateTimer();
        stopHideTimer();
        super.onDetachedFromWindow();
    }
}
