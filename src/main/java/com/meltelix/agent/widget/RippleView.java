/*
 * Draws a translucent circle over its children that grows from the touch-down point and fades,
 * with one ValueAnimator per touch. onTouchEvent records the centre and starts the animator, the
 * update listener sets the radius and the paint alpha, and dispatchDraw paints the circle after
 * the children so it lies on top. mIsAnimating is set by the animator's start and end callbacks,
 * and a new ripple cannot start while it is true.
 */
package com.meltelix.agent.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Layout that answers a touch with a circle growing from the touch point and fading out, then
 * resets (radius 0, alpha 1).
 */
public class RippleView extends FrameLayout {

    private static final long DURATION = 300;

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float centerX;
    private float centerY;
    public boolean mIsAnimating;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Being clickable makes super.onTouchEvent consume the gesture, so the events after
        // ACTION_DOWN keep arriving here.
        setClickable(true);
        ripplePaint.setColor(0x33000000);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !mIsAnimating && isEnabled()) {
            centerX = event.getX();
            centerY = event.getY();
            startRipple();
        }
        return super.onTouchEvent(event);
    }

    private void startRipple() {
        // The final radius reaches the corner farthest from the touch, so the circle covers the
        // whole view by the end; a touch at (30, 20) in a 200×100 view gives hypot(170, 80) ≈
        // 187.9.
        float maxRadius = (float) Math.hypot(Math.max(centerX, getWidth() - centerX),
                Math.max(centerY, getHeight() - centerY));
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            setRadius((Float) a.getAnimatedValue());
            // Alpha falls linearly from 0x33 (51) at the start to 0 at the end, for example about
            // 25 at the halfway point.
            ripplePaint.setAlpha((int) (0x33 * (1 - a.getAnimatedFraction())));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A radius of 0 stops dispatchDraw from drawing the circle, and restoring the
                // paint alpha prepares it for the next ripple.
                setRadius(0);
                setAlpha(1.0f);
                ripplePaint.setAlpha(0x33);
                mIsAnimating = false;
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
        }
    }
}
