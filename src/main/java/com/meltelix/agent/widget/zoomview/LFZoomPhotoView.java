/*
 * Zooms and pans the view itself through its scaleX/scaleY and translation properties rather than
 * an image matrix, so the whole view grows about its default centre pivot. Two gesture detectors
 * read the same touch stream: the scale detector updates the shared scale field, and the gesture
 * detector pans, resets on a double tap and forwards confirmed single taps as clicks. Until
 * enable() is called, touches go to the normal ImageView handling.
 */
package com.meltelix.agent.widget.zoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that, once enable() was called, zooms with two fingers (1x to 4x), pans while zoomed,
 * and goes back to 1x on a double tap. A single tap still reaches the click listener.
 */
public class LFZoomPhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean enabled;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public LFZoomPhotoView(Context context) {
        this(context, null);
    }

    public LFZoomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies rather than sets, so each pinch step builds on the current zoom, and
                // the result is clamped to 1..4; for example 3.5 × 1.5 = 5.25 becomes 4.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                clampTranslation();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                setScaleX(1f);
                setScaleY(1f);
                setTranslationX(0);
                setTranslationY(0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    setTranslationX(getTranslationX() - distanceX);
                    setTranslationY(getTranslationY() - distanceY);
                    clampTranslation();
                    return true;
                }
                return false;
            }
        });
    }

    /** Turns the zoom gestures on. */
    public void enable() {
        enabled = true;
    }

    private void clampTranslation() {
        // With the view scaled about its centre, content reaches (scale − 1) × size / 2 past each
        // edge; for a 400 px wide view at 2x that is 200 px, so translation stays within ±200 and
        // no blank edge shows.
        float maxX = getWidth() * (scale - 1f) / 2f;
        float maxY = getHeight() * (scale - 1f) / 2f;
        setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX())));
        setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Keeps a parent from taking over the gesture while the view is zoomed or while more
            // than one finger is down.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Always consumed when enabled, so both detectors keep receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
