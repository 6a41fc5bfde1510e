/*
 * Draws five stars in a row from one float mark in starMark: each star is grey underneath, with
 * gold clipped to the filled share of that star. Touches turn the x position into a mark and pass
 * it to setStarMark, which clamps it to 0..5 and rounds it up when integerMark is set. onDraw then
 * spreads that mark across the stars. Star size and gap are fixed at 16dp and 4dp, and onMeasure
 * asks for exactly that plus padding.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5; a touch or drag sets the mark unless
 * setClick(false) was called. With setIntegerMark(true) a touched mark rounds up to whole stars.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starMark;
    private boolean integerMark;
    private boolean click = true;
    private int starSize;
    private int starSpace;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (16 * density);
        starSpace = (int) (4 * density);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fullPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setStarMark(float mark) {
        if (mark < 0) {
            mark = 0;
        } else if (mark > STAR_COUNT) {
            mark = STAR_COUNT;
        }
        // Rounding up makes any touch inside a star count as the whole star, so 2.1 becomes 3
        // while 0 stays 0. setIntegerMark changes only later calls, not the mark already stored.
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 2 with no padding this is 5×32 + 4×8 = 192 pixels wide and 32
        // high.
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace;
        int h = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!click) {
            return super.onTouchEvent(event);
        }
        // index is the star-plus-gap cell that holds x, and inStar is the share of that star to
        // the left of x. With starSize 32 and starSpace 8, x = 90 gives index 2 and inStar
        // (90−80)/32 ≈ 0.31, so the mark is 2.31. An x inside a gap clamps inStar to 1.
        float x = event.getX() - getPaddingLeft();
        int step = starSize + starSpace;
        int index = (int) (x / step);
        float inStar = Math.min(1f, Math.max(0f, (x - index * step) / starSize));
        setStarMark(index + inStar);
        // Down and move events both update the mark, but only lifting the finger counts as a
        // click, so click listeners fire once per gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starSpace);
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // fill is this star's share of the mark. With mark 2.4, stars 0 and 1 get 1, star 2
            // gets 0.4 and stars 3 and 4 get 0, so only the left 40% of star 2 is clipped in gold.
            float fill = Math.min(1f, Math.max(0f, starMark - i));
            if (fill > 0) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Ten points 36° apart alternate between the full radius and 40% of it, starting straight
        // up at −90°, which traces a five-pointed star.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float px = cx + (float) (Math.cos(angle) * radius);
            float py = cy + (float) (Math.sin(angle) * radius);
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
