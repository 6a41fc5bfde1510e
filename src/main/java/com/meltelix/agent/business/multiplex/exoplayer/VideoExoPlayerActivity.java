/*
 * Plays one video full screen in a VideoView with a MediaController. The cover image and a loading
 * bar show until the player is prepared; an error text shows if there is no address or playback
 * fails. onPrepared hides the cover, seeks to any saved position and starts unless playback was
 * left paused. onPause records the position and whether the video was playing, and
 * onSaveInstanceState carries the position into a recreated activity. mCompleted keeps a finished
 * video from being remembered as paused at its end.
 */
package com.meltelix.agent.business.multiplex.exoplayer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;

/**
 * Full-screen player for one house or estate video: plays the "mWebVideoUrl" extra (a web
 * address or a local file) and shows the "mFirstVideoImg" cover until the first frame is ready.
 * The close button and back end it.
 */
public class VideoExoPlayerActivity extends Activity {
    public VideoView mVideoView;
    public ImageView mCoverImage;
    public ProgressBar mLoadingBar;
    public TextView mErrorText;

    public String mWebVideoUrl;
    public String mFirstVideoImg;
    /** Where playback stood when the screen was left, so it resumes there. */
    int mPosition;
    /** Playback stood paused when the screen was left, so it is not started again on its own. */
    boolean mUserPaused;
    /** Playback has run to the end since the video was last prepared. */
    boolean mCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_exo_player);
        mVideoView = (VideoView) findViewById(R.id.exo_video_view);
        mCoverImage = (ImageView) findViewById(R.id.exo_cover_iv);
        mLoadingBar = (ProgressBar) findViewById(R.id.exo_loading_pb);
        mErrorText = (TextView) findViewById(R.id.exo_error_tv);
        findViewById(R.id.exo_close_iv).setOnClickListener(v -> finish());

        mWebVideoUrl = getIntent().getStringExtra("mWebVideoUrl");
        mFirstVideoImg = getIntent().getStringExtra("mFirstVideoImg");
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt("mPosition");
        }
        if (!TextUtils.isEmpty(mFirstVideoImg)) {
            PicLoader.getInstance().load(this, mFirstVideoImg, mCoverImage);
        }
        // With no address, no listeners are attached and no video is set, so the screen stays on
        // the cover and the error text.
        if (TextUtils.isEmpty(mWebVideoUrl)) {
            showError();
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(this::onPrepared);
        // Returning true marks the error as handled, so VideoView shows no dialog of its own.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            showError();
            return true;
        });
        // Reset so that leaving after the end neither seeks to the end nor counts as a user pause.
        mVideoView.setOnCompletionListener(mp -> {
            mPosition = 0;
            mCompleted = true;
        });
        mVideoView.setVideoURI(toUri(mWebVideoUrl));
    }

    /** A path without a scheme is a local file. */
    static Uri toUri(String url) {
        // A value containing "://", such as an https address, is parsed as it is, while
        // "/sdcard/a.mp4" becomes a file Uri.
        return url.contains("://") ? Uri.parse(url) : Uri.fromFile(new java.io.File(url));
    }

    /**
     * Runs each time the player is prepared. Example: the user paused at 12000 ms and left, so
     * onPause stored 12000 with mUserPaused true. Here the player seeks to 12000 and stays paused,
     * and the flag is cleared so that a later prepare starts playback.
     */
    void onPrepared(MediaPlayer mp) {
        mLoadingBar.setVisibility(View.GONE);
        mCoverImage.setVisibility(View.GONE);
        if (mPosition > 0) {
            mVideoView.seekTo(mPosition);
        }
        mCompleted = false;
        if (mUserPaused) {
            mUserPaused = false;
        } else {
            mVideoView.start();
        }
    }

    void showError() {
        mLoadingBar.setVisibility(View.GONE);
        mErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Three cases. If playing, the position is remembered and playback paused. If paused
        // partway, the position is remembered and marked as a user pause. If not started or
        // finished, mPosition is left as it is.
        if (mVideoView.isPlaying()) {
            mPosition = mVideoView.getCurrentPosition();
            mUserPaused = false;
            mVideoView.pause();
        } else if (!mCompleted && mVideoView.getCurrentPosition() > 0) {
            mPosition = mVideoView.getCurrentPosition();
            mUserPaused = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPosition", mPosition);
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the player before the activity is torn down.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
