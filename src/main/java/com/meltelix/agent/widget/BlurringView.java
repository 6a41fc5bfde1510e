/*
 * Each draw renders the target view into a bitmap one eighth of this view's size, shifted by the
 * gap between the two views' positions in the window. It then blurs that bitmap with FastBlurUtil,
 * stretches it back over this view and tints it with translucent white.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that shows, blurred, the part of another view (set with setBlurredView) that lies under it.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 8;
    private static final int BLUR_RADIUS = 12;
    private static final int OVERLAY_COLOR = 0x66FFFFFF;

    private View blurredView;
    private Bitmap bitmap;
    private final Rect dst = new Rect();

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() == 0 || getWidth() == 0) {
            return;
        }
        // Integer division, with Math.max keeping at least 1x1; a 100x50 view gives a 12x6 bitmap.
        int w = Math.max(1, getWidth() / DOWNSAMPLE);
        int h = Math.max(1, getHeight() / DOWNSAMPLE);
        // The bitmap is kept between draws and reallocated only when the size changes, so the
        // erase below is needed to clear the previous frame.
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        Canvas small = new Canvas(bitmap);
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        blurredView.getLocationInWindow(theirs);
        small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        // Shifts by the offset between the two views, so only the part of blurredView under this
        // view lands in the bitmap; coming after the scale, the offset counts in full-size pixels.
        small.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        blurredView.draw(small);
        // Radius scaled to the small bitmap: 12 / 8 + 1 = 2.
        FastBlurUtil.doBlur(bitmap, BLUR_RADIUS / DOWNSAMPLE + 1, true);
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, null, dst, null);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
