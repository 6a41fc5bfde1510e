/*
 * A form row built from an inflated layout that holds a title label, an editable content field, a
 * unit label and an underline view. Construction inflates the layout and caches the four child
 * views first. When attributes are given, initAttrs then reads the EditTextItem styleable to set
 * the visibility, text, colors, sizes, input rules and margins of each part. After that, the
 * public setters and getters act directly on the cached views, mostly on the content field. The
 * symbol drawable chosen from attributes is kept in imgSymbolResId, so setImgVisibility can show
 * it again later.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EditTextItem extends FrameLayout implements InputType {

    /**
     * Resource of the drawable drawn to the right of the unit label. It stays the default unless
     * et_symbol_imgsrc names another one, and setImgVisibility reads it.
     */
    int imgSymbolResId = R.drawable.icon_expansion;

    TextView titleTextView;
    TextView unitTextView;
    EditText contentEditText;
    View underline;

    /**
     * This constructor inflates the layout but reads no XML attributes.
     */
    public EditTextItem(Context context) {
        super(context);
        initView(context);
    }

    public EditTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // initAttrs styles the child views that initView finds, so initView must run first.
        initAttrs(context, attrs);
    }

    public EditTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the two-argument constructor; defStyleAttr is not passed on, so no default
        // style attribute is applied.
        this(context,attrs);

    }

    private void initView(Context context) {
        // Inflates with this view as the root, so the layout's views become children of this
        // FrameLayout and the findViewById calls below can reach them.
        inflate(context, R.layout.widget_edittext_layout, this);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        contentEditText = (EditText) findViewById(R.id.ed_content);
        unitTextView = (TextView) findViewById(R.id.tv_unit);
        underline = findViewById(R.id.v_underline);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // All attributes are read from this one TypedArray, which is recycled at the end. Each
        // part falls back to a color or dimension resource when its attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextItem);

        boolean title_visibility = typedArray.getBoolean(R.styleable.EditTextItem_et_title_visibility, true);
        // A hidden title uses GONE, so it gives up its space, and its text, color and size are
        // then left unset.
        titleTextView.setVisibility(title_visibility ? VISIBLE : GONE);
        if (title_visibility) {
            String title_text = typedArray.getString(R.styleable.EditTextItem_et_title_text);
            titleTextView.setText(TextUtils.isEmpty(title_text) ? "" : title_text);

            int title_textcolor = typedArray.getColor(R.styleable.EditTextItem_et_title_textcolor, getResources().getColor(R.color.editTextItemTitleColor));
            titleTextView.setTextColor(title_textcolor);

            float title_textsize = typedArray.getDimension(R.styleable.EditTextItem_et_title_textsize, getResources().getDimension(R.dimen.editTextItemTextSize));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_textsize);

            boolean title_singleline = typedArray.getBoolean(R.styleable.EditTextItem_et_title_singleline, true);
            titleTextView.setSingleLine(title_singleline);

            boolean star = typedArray.getBoolean(R.styleable.EditTextItem_et_star, false);
            if (star) {
                // With et_star set, the trimmed title is rebuilt as HTML with an asterisk appended
                // inside a font tag.
                titleTextView.setText(Html.fromHtml(titleTextView.getText().toString().trim() + "<font color='#FF3939' size='14'>*</font>"));
            }
        }


        boolean content_visibility = typedArray.getBoolean(R.styleable.EditTextItem_et_content_visibility, true);
        contentEditText.setVisibility(content_visibility ? VISIBLE : GONE);
        if (content_visibility) {
            String content_text = typedArray.getString(R.styleable.EditTextItem_et_content_text);
            contentEditText.setText(TextUtils.isEmpty(content_text) ? "" : content_text);

            int content_textcolor = typedArray.getColor(R.styleable.EditTextItem_et_content_textcolor, getResources().getColor(R.color.editTextItemContentColor));
            contentEditText.setTextColor(content_textcolor);

            float content_textsize = typedArray.getDimension(R.styleable.EditTextItem_et_content_textsize, getResources().getDimension(R.dimen.editTextItemTextSize));
            contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, content_textsize);

            boolean content_singleline = typedArray.getBoolean(R.styleable.EditTextItem_et_content_singleline, true);
            // Multi-line content needs the text class plus the multi-line flag in addition to
            // setSingleLine(false); single-line content only calls setSingleLine.
            if(!content_singleline){
                contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                contentEditText.setSingleLine(content_singleline);
            }else{
                contentEditText.setSingleLine(content_singleline);
            }

            int inputType = typedArray.getInteger(R.styleable.EditTextItem_et_input_type, InputType.TYPE_CLASS_TEXT);
            // 1 equals InputType.TYPE_CLASS_TEXT, the default, so only an explicit other
            // et_input_type replaces the input type. A multi-line row without et_input_type
            // therefore keeps the multi-line flag set above, while et_input_type = 2 (number
            // class) overrides it and drops that flag.
            if (inputType != 1) {
                contentEditText.setInputType(inputType);
            }

            boolean content_enable = typedArray.getBoolean(R.styleable.EditTextItem_et_content_enable, true);
            // Disabling only removes focusability: the user can't edit the text, but it still
            // shows and can still be set in code.
            contentEditText.setFocusable(content_enable);
            contentEditText.setFocusableInTouchMode(content_enable);

            int maxLength = typedArray.getInteger(R.styleable.EditTextItem_et_content_maxlength, -1);
            // The default of -1, and 0, add no filter. A positive value replaces all filters with
            // a single LengthFilter, so 11 caps input at 11 characters.
            if (maxLength > 0) {
                contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            float hint_textsize = typedArray.getDimension(R.styleable.EditTextItem_et_content_hint_textsize, getResources().getDimension(R.dimen.editTextItemHintTextSize));
            String hint_text = typedArray.getString(R.styleable.EditTextItem_et_content_hint_text);
            // The hint gets its own size and the hint color as spans only when its size differs
            // from the content size. With equal sizes the plain hint is used and the hint color
            // resource is not applied. Example: 16px content and a 14px hint give a spanned hint
            // with AbsoluteSizeSpan(14).
            if (!TextUtils.isEmpty(hint_text) && hint_textsize != content_textsize) {
                SpannableString hintSpannable = new SpannableString(hint_text);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) hint_textsize);
                hintSpannable.setSpan(absoluteSizeSpan, 0, hintSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.editTextItemHintColor));
                hintSpannable.setSpan(foregroundColorSpan, 0, hintSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentEditText.setHint(hintSpannable);
            } else if (!TextUtils.isEmpty(hint_text)) {
                contentEditText.setHint(hint_text);
            }
            int contentGravity = typedArray.getInteger(R.styleable.EditTextItem_et_content_gravity, Gravity.LEFT);
            // LEFT is the default, so setGravity runs only for another value; otherwise the
            // layout's own gravity stays.
            if(contentGravity != Gravity.LEFT){
                contentEditText.setGravity(contentGravity);
            }
        }


        boolean unit_visibility = typedArray.getBoolean(R.styleable.EditTextItem_et_unit_visibility, true);
        unitTextView.setVisibility(unit_visibility ? VISIBLE : GONE);
        if (unit_visibility) {
            String unit_text = typedArray.getString(R.styleable.EditTextItem_et_unit_text);
            unitTextView.setText(TextUtils.isEmpty(unit_text) ? "" : unit_text);

            int unit_textcolor = typedArray.getColor(R.styleable.EditTextItem_et_unit_textcolor, getResources().getColor(R.color.editTextItemUnitColor));
            unitTextView.setTextColor(unit_textcolor);

            float unit_textsize = typedArray.getDimension(R.styleable.EditTextItem_et_unit_textsize, getResources().getDimension(R.dimen.editTextItemTextSize));
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit_textsize);
        }

        boolean symbol_visibility = typedArray.getBoolean(R.styleable.EditTextItem_et_symbol_visibility, true);
        if (symbol_visibility) {
            // A missing et_symbol_imgsrc, or one naming the default icon, leaves the unit label's
            // drawables as the layout defines them. Any other drawable is bounded to its minimum
            // size and placed right of the unit text.
            imgSymbolResId = typedArray.getResourceId(R.styleable.EditTextItem_et_symbol_imgsrc, R.drawable.icon_expansion);
            if (imgSymbolResId != R.drawable.icon_expansion) {
                Drawable img = getResources().getDrawable(imgSymbolResId);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                unitTextView.setCompoundDrawables(null, null, img, null);
            }
        } else {
            // Hiding the symbol clears every compound drawable on the unit label, not only the
            // right one.
            unitTextView.setCompoundDrawables(null, null, null, null);
        }


        boolean underline_visibility = typedArray.getBoolean(R.styleable.EditTextItem_et_underline_visibility, true);
        if (underline_visibility) {
            underline.setVisibility(VISIBLE);
            int underline_color = typedArray.getColor(R.styleable.EditTextItem_et_underline_color, getResources().getColor(R.color.editTextItemDivider));
            underline.setBackgroundColor(underline_color);
        } else {
            underline.setVisibility(GONE);
        }

        float content_margin_left = typedArray.getDimension(R.styleable.EditTextItem_et_content_margin_left, getResources().getDimension(R.dimen.editTextItemContentMarginLeft));
        float content_margin_right = typedArray.getDimension(R.styleable.EditTextItem_et_content_margin_right, getResources().getDimension(R.dimen.editTextItemContentMarginRight));
        // LayoutParams here is FrameLayout's own, since this class extends FrameLayout. The side
        // margins leave room beside the content field for the title on the left and the unit on
        // the right.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int)content_margin_left,0,(int)content_margin_right,0);
        contentEditText.setLayoutParams(layoutParams);


        // Title and unit widths are capped at the margins beside the content, so they stay inside
        // the freed space. For example, a 100px left margin limits the title to 100px.
        titleTextView.setMaxWidth((int)content_margin_left);
        unitTextView.setMaxWidth((int)content_margin_right);



        typedArray.recycle();
    }

    public void setContentTextView(SpannableString spannableString) {
        // Null clears the field instead of being passed to setText.
        if(null != spannableString) {
            contentEditText.setText(spannableString);
        }else{
            contentEditText.setText("");
        }
    }

    public void setContentTextView(String text) {
        // Null or empty becomes an empty string before setText.
        text = TextUtils.isEmpty(text) ? "" : text;
        contentEditText.setText(text);
    }

    public void setTitleTextView(CharSequence text) {
        text = TextUtils.isEmpty(text) ? "" : text;
        titleTextView.setText(text);
    }

    public void setUnitTextView(String text) {
        // Non-empty text also makes the unit label visible, undoing a GONE from
        // et_unit_visibility. Empty text only clears the label and leaves its visibility as it
        // was.
        if (!TextUtils.isEmpty(text)) {
            unitTextView.setVisibility(View.VISIBLE);
            unitTextView.setText(text);
        } else {
            unitTextView.setText("");
        }

    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Each call adds another watcher on the content field and earlier ones stay; null is
        // ignored.
        if (textWatcher != null) {
            contentEditText.addTextChangedListener(textWatcher);
        }

    }

    public void setFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // Replaces the content field's focus listener. Null is ignored, so this cannot remove a
        // listener.
        if (onFocusChangeListener != null) {
            contentEditText.setOnFocusChangeListener(onFocusChangeListener);

        }
    }

    public String getContentText() {
        return contentEditText.getText().toString();
    }

    @Deprecated
    public void setEnable(boolean enable){
        // Same effect as setEditEnable.
        contentEditText.setFocusable(enable);
        contentEditText.setFocusableInTouchMode(enable);
    }

    public void setEditEnable(boolean enable){
        contentEditText.setFocusable(enable);
        contentEditText.setFocusableInTouchMode(enable);
    }

    public void setInputFilters(InputFilter[] inputFilters){
        // Replaces all filters, including any LengthFilter set from et_content_maxlength; null is
        // ignored.
        if(inputFilters != null){
            contentEditText.setFilters(inputFilters);
        }
    }

    public void setSelection(int location){
        // The location must lie between 0 and the current text length.
        contentEditText.setSelection(location);
    }

    public EditText getContentEditText(){
        return contentEditText;
    }

    public void setImgVisibility(int visibility) {
        // VISIBLE draws the imgSymbolResId drawable at its minimum size to the right of the unit
        // text, and GONE removes all compound drawables. INVISIBLE or any other value changes
        // nothing.
        if (visibility == VISIBLE) {
            Drawable img = getResources().getDrawable(imgSymbolResId);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            unitTextView.setCompoundDrawables(null, null, img, null);
        } else if (visibility == GONE) {
            unitTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

}
