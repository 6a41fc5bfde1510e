/*
 * Draws the letters evenly spaced down its height and turns the finger's y position into an index
 * into that array. The selected index is kept in choose and highlighted by onDraw. The listener is
 * called only when the index changes, and lifting or cancelling the touch clears the highlight
 * without another callback.
 */
package com.meltelix.agent.widget.letterview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of letters beside a list; touching or sliding over it reports the letter
 * under the finger each time it changes.
 */
public class MyLetterView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] letters = DEFAULT_LETTERS;
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is selected. It is also the value choose is reset to by setLetter and at
     * the end of a touch.
     */
    private int choose = -1;

    public MyLetterView(Context context) {
        this(context, null);
    }

    public MyLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(PixelUtil.dp2px(12, context));
    }

    public void setLetter(String[] letters) {
        // A null array becomes an empty one so letters.length is always usable; itemHeight then
        // returns 0 and touches are ignored.
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Each letter gets an equal slice of the height, for example 540 pixels over 27 letters gives
     * 20 each.
     */
    private float itemHeight() {
        return letters.length == 0 ? 0 : (float) getHeight() / letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF6A00") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyph in its slice.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return true;
        }
        // With 20-pixel slices, y = 95 gives index 4, the fifth letter. A y below the last slice
        // gives an index past the end, which is ignored.
        int index = (int) (event.getY() / itemHeight);
        if (index >= 0 && index < letters.length && index != choose) {
            choose = index;
            invalidate();
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
