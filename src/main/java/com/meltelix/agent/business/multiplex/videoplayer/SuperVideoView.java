/*
 * A VideoView subclass that adds settable width and height fields for the video. Its three
 * constructors pass straight through to VideoView, and the two setters only store the values
 * without touching layout or playback.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SuperVideoView extends VideoView{
    private int videoWidth = 0;

    private int videoHeight = 0;
    public SuperVideoView(Context context) {
        super(context);
    }

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
