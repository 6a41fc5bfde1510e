/*
 * Combines a text field with an optional left title, an optional left icon and a clear button.
 * initVariable applies the styled attributes when they are present, then always wires a focus
 * listener, a text watcher and a click handler for the clear button. The clear button's visibility
 * is updated from both focus and text changes. setOnFocusChangeListener is overridden to store the
 * listener, so callers get the inner field's focus events instead of this frame's.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class LFEditText extends FrameLayout {
    public EditText mEditTxt;
    public TextView mLeftTitleTxt;
    public ImageView mClearBtn;
    private RelativeLayout mMainLayout;

    /**
     * Receives the inner field's focus changes; it is stored by the overridden
     * setOnFocusChangeListener and called after the clear button is updated.
     */
    private OnFocusChangeListener mFocusChangeListener;

    public LFEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
        initVariable(context, attrs);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.view_edit_text, this);
        mEditTxt = (EditText) findViewById(R.id.edit_text);
        mLeftTitleTxt = (TextView) findViewById(R.id.title_text);
        mClearBtn = (ImageView) findViewById(R.id.clear_btn);
        mMainLayout = (RelativeLayout) findViewById(R.id.editmain_layout);
    }

    private void initVariable(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LFEditText);
            // An empty title hides the title view, and that visibility later decides whether the
            // icon sits beside the title or inside the field.
            String title = array.getString(4);
            if (TextUtils.isEmpty(title)) {
                mLeftTitleTxt.setVisibility(GONE);
            } else {
                mLeftTitleTxt.setText(title);
                mLeftTitleTxt.setVisibility(VISIBLE);
            }

            // getResourceId returns the default 0 when index 3 is absent, so no icon is set in
            // that case.
            int resId = array.getResourceId(3, 0);
            if(resId>0){
                Drawable drawable = getResources().getDrawable(resId);
                // setCompoundDrawables draws a drawable using its bounds, so without setBounds the
                // icon would have zero size.
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());//use the drawable's intrinsic size
                if(mLeftTitleTxt.getVisibility()==VISIBLE){
                    mLeftTitleTxt.setCompoundDrawables(drawable,null,null,null);
                }else{
                    mEditTxt.setCompoundDrawables(drawable,null,null,null);
                }
            }
            // The background changes only when index 9 is present: true applies the selector,
            // false removes any background, and absent leaves the layout's own background.
            if(array.hasValue(9)){
                if(array.getBoolean(9,false)){
                    //基线和边框样式
                  mMainLayout.setBackgroundResource(R.drawable.edit_text_bg_selector);
                }else{
                    mMainLayout.setBackgroundResource(0);
                }
            }

            if (array.hasValue(7)) {
                mEditTxt.setText(array.getString(7));
            }
            if (array.hasValue(1)) {
                // The hint from index 1 is wrapped in a 12dp AbsoluteSizeSpan (the true argument
                // means dip), so the hint is drawn at 12dp regardless of the field's text size.
                SpannableString ss = new SpannableString(array.getString(1));

                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12,true);

                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mEditTxt.setHint(new SpannedString(ss));
            }

            if (array.hasValue(8)) {
                mEditTxt.setTextColor(array.getColor(8, -1));
            }
            if (array.hasValue(0)) {
                mEditTxt.setHintTextColor(array.getColor(0, -1));
            }

            // A limit of 0 or less, including an absent attribute, leaves the field without a
            // length filter; a positive value replaces any filters already set.
            int maxNum = array.getInt(5, 0);
            if (maxNum > 0) {
                mEditTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
            }

            if(array.hasValue(6)){
                mEditTxt.setSingleLine(array.getBoolean(6,false));
            }

            // The attribute's flags are OR-ed with TYPE_CLASS_TEXT. For example,
            // TYPE_TEXT_VARIATION_PASSWORD (0x80) becomes 0x81. When the attribute is absent the
            // result is plain TYPE_CLASS_TEXT.
            int type = array.getInt(2, InputType.TYPE_CLASS_TEXT);
            mEditTxt.setInputType(InputType.TYPE_CLASS_TEXT | type);

            array.recycle();
        }

        // The clear button shows only when the field gains focus while holding text; losing focus
        // always hides it. The stored listener then receives the same arguments.
        mEditTxt.setOnFocusChangeListener((view, hasFocus) -> {
            if (view.equals(mEditTxt) && hasFocus && !TextUtils.isEmpty(mEditTxt.getText())) {
                mClearBtn.setVisibility(VISIBLE);
            } else {
                mClearBtn.setVisibility(GONE);
            }
            if (mFocusChangeListener != null) {
                mFocusChangeListener.onFocusChange(view, hasFocus);
            }
        });
        mEditTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mClearBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearBtn.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the text also fires afterTextChanged, which hides the button too; the explicit
        // hide here gives the same result.
        mClearBtn.setOnClickListener(v -> {
            mEditTxt.setText("");
            mClearBtn.setVisibility(View.GONE);
        });
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mFocusChangeListener = l;
    }
}
