/*
 * A compat text view whose text, colour, background, padding and size are set from its own XML
 * attributes after the standard ones are applied.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 小的文本view
 * 文本大小适中的textview
 */

public class SmallTextView extends AppCompatTextView {
    public SmallTextView(Context context) {
        this(context, null, 0);
    }

    public SmallTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Created from code without attributes, the view keeps its plain defaults.
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SmallTextView);
        String txt = ta.getString(R.styleable.SmallTextView_stv_txt);
        // Because these run after the superclass constructor, a missing stv_txt sets empty text
        // and missing padding attributes set zero padding, replacing any android:text or
        // android:padding in the same XML.
        setText(TextUtils.isEmpty(txt) ? "" : txt);
        int txtColor = ta.getColor(R.styleable.SmallTextView_stv_txt_color, getResources().getColor(R.color.title));
        setTextColor(txtColor);
        int bgId = ta.getResourceId(R.styleable.SmallTextView_stv_bg, 0);
        // Only a real resource id replaces the background; 0 keeps the existing one.
        if (bgId > 0) {
            setBackgroundResource(bgId);
        }
        int paddingBottom = ta.getDimensionPixelSize(R.styleable.SmallTextView_stv_padding_bottom, 0);
        int paddingTop = ta.getDimensionPixelSize(R.styleable.SmallTextView_stv_padding_top, 0);
        int paddingRight = ta.getDimensionPixelSize(R.styleable.SmallTextView_stv_padding_right, 0);
        int paddingLeft = ta.getDimensionPixelSize(R.styleable.SmallTextView_stv_padding_left, 0);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        float txtSizeSP = ta.getDimension(R.styleable.SmallTextView_stv_txt_size, getResources().getDimension(R.dimen.textViewItemTextSize));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSizeSP);
        ta.recycle();
    }
}
