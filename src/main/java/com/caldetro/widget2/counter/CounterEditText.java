/*
 * Wraps an EditText and a count TextView, inflated from view_counter, in a RelativeLayout and caps
 * the input length. Each constructor calls init, which reads CounterEditText attributes into
 * fields and inflates the views. init then applies the hint, maximum count, counter visibility and
 * background from those fields. A CounterTextWatcher built with this widget watches the EditText,
 * and the StatusListener can be set through the public field or the setter.
 */
package com.caldetro.widget2.counter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.R;
import com.meltelix.framework.util.DotUtil;

import unnamed.CounterTextWatcher;

/**
 * 文字个数提示 功能EditText
 */

public class CounterEditText extends RelativeLayout {
    private EditText mEditText;
    public TextView mTextView;
    private String mHintText;
    public int mCountMax;
    private boolean hideCountDown;
    private int mBackgroundSrc;
    public StatusListener mStatusListener;
    public interface StatusListener{
        void contentStatus(boolean empty);
    }

    public StatusListener getmStatusListener() {
        return mStatusListener;
    }

    public void setmStatusListener(StatusListener mStatusListener) {
        this.mStatusListener = mStatusListener;
    }

    public CounterEditText(Context context) {
        super(context);
        init(context, null, -1, -1);
    }

    public CounterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public CounterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, -1);
    }

    /**
     * Each call inflates and adds another child view. Without attrs, mBackgroundSrc stays 0, and
     * setBackgroundResource(0) removes the background.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attributes are read first so the views built next can be given them. Without attrs,
        // mCountMax defaults to 200.
        initAttr(context, attrs);
        initView(context);
        setHint(mHintText);
        setCountMax(mCountMax);
        hideCountDown();
        setBackgroundResource(mBackgroundSrc);

    }

    private void initView(Context context) {
        // attachToRoot is false so that addView below can give the child WRAP_CONTENT params in
        // place of those from the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.view_counter, this, false);
        mEditText = (EditText) view.findViewById(R.id.editText);
        mTextView = (TextView) view.findViewById(R.id.textview);

        // The watcher is given this whole widget rather than the EditText alone.
        mEditText.addTextChangedListener(new CounterTextWatcher(this));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        addView(view, layoutParams);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            mCountMax = 200;
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CounterEditText);
        mHintText = typedArray.getString(R.styleable.CounterEditText_hint_text);
        mCountMax = typedArray.getInteger(R.styleable.CounterEditText_max_count, 200);
        hideCountDown = typedArray.getBoolean(R.styleable.CounterEditText_hide_count_down, false);
        mBackgroundSrc = typedArray.getResourceId(R.styleable.CounterEditText_background_src, R.drawable.shape_widget_counter_background);
        typedArray.recycle();
    }

    public void setHint(String hint) {
        mHintText = hint;
        // A null or empty hint is stored but leaves the EditText's current hint unchanged. The
        // span fixes the hint at 14dp, whatever the text size is.
        if (!TextUtils.isEmpty(mHintText)) {
            SpannableString spannableString = new SpannableString(mHintText);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString spannedString = new SpannedString(spannableString);
            mEditText.setHint(spannedString);
        }
    }

    public void setEditTextHeight(int height) {
        // The height goes through DotUtil.dp2px before setHeight, which takes pixels.
        int dp2px = DotUtil.dp2px(getContext(), height);
        mEditText.setHeight(dp2px);
    }

    private void hideCountDown() {
        // INVISIBLE keeps the counter's space in the layout, unlike GONE.
        mTextView.setVisibility(hideCountDown ? INVISIBLE : VISIBLE);
    }

    public void setCountMax(int countMax) {
        mCountMax = countMax;
        mTextView.setText(mCountMax + "");
        // Replaces every existing input filter with a single LengthFilter. With 50, the counter
        // reads "50" and typing or pasting past 50 characters is cut off. setText also passes
        // through this filter.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCountMax)});
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

}
