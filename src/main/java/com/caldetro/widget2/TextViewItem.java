/*
 * Builds a one-row form item by inflating widget_textview_layout into this FrameLayout and keeping
 * references to its title, content and unit TextViews and its underline view. Only the
 * constructors that take an AttributeSet go on to initAttrs. initAttrs styles each part from
 * TextViewItem attributes, then sets the content margins and uses them to cap the title and unit
 * widths. After construction the public setters change the texts. setImgVisibility shows or clears
 * the unit's right-hand drawable, using the resource id that initAttrs stored in imgSymbolResId.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * @ 类名: TextViewItem
 * @ 描述: 标题(Text)+内容(Text)+单位（Text）
 */
public class TextViewItem extends FrameLayout {

    TextView titleTextView;
    TextView contentTextView;
    TextView unitTextView;
    /**
     * Resource id for the unit's right-hand drawable. initAttrs may replace it and
     * setImgVisibility reads it, so without attributes setImgVisibility(VISIBLE) uses
     * icon_expansion.
     */
    int imgSymbolResId = R.drawable.icon_expansion;

    public TextViewItem(Context context) {
        super(context);
        initView(context);
    }

    public TextViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Runs after initView because every attribute is applied to the views that initView looks
        // up. The one-argument constructor skips this step, so the inflated layout keeps its own
        // styling.
        initAttrs(context, attrs);
    }

    public TextViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the two-argument constructor, so defStyleAttr is neither passed to the
        // superclass nor used when reading attributes.
        this(context, attrs);
    }

    private void initView(Context context) {

        // With this FrameLayout as root, the inflated views become its children, which is why
        // findViewById on this works right after.
        inflate(context, R.layout.widget_textview_layout, this);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        contentTextView = (TextView) findViewById(R.id.tv_content);
        unitTextView = (TextView) findViewById(R.id.tv_unit);
        underline = findViewById(R.id.v_underline);

    }

    private void initAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewItem);

        /**  title */
        boolean titleVisibility = typedArray.getBoolean(R.styleable.TextViewItem_tv_title_visibility, true);
        // A hidden title is GONE and none of its other attributes are read, so the star can only
        // be added to a visible title.
        titleTextView.setVisibility(titleVisibility ? VISIBLE : GONE);
        if (titleVisibility) {
            String text = typedArray.getString(R.styleable.TextViewItem_tv_title_text);
            titleTextView.setText(TextUtils.isEmpty(text) ? "" : text);

            int titleColor = typedArray.getColor(R.styleable.TextViewItem_tv_title_textcolor, getResources().getColor(R.color.textViewItemTitleColor));
            titleTextView.setTextColor(titleColor);

            float titleSize = typedArray.getDimension(R.styleable.TextViewItem_tv_title_textsize, getResources().getDimension(R.dimen.textViewItemTextSize));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled twice. For example, 14dp at density 2.0 arrives as 28f and is set as 28px.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

            boolean singleLine = typedArray.getBoolean(R.styleable.TextViewItem_tv_title_singleline, true);
            titleTextView.setSingleLine(singleLine);

            int styleCode = typedArray.getInteger(R.styleable.TextViewItem_tv_title_style, 0);
            // The integer goes straight in as a Typeface style: 0 is normal, 1 bold, 2 italic and
            // 3 bold italic.
            titleTextView.setTypeface(Typeface.DEFAULT, styleCode);

            /**  star */
            boolean showStar = typedArray.getBoolean(R.styleable.TextViewItem_tv_star, false);
            if (showStar) {
                String titletext = titleTextView.getText().toString().trim();
                String star = "<font color='#FF3939' size='14'>*</font>";
                // Trims the title and appends the asterisk as HTML. The title text itself is
                // therefore parsed as HTML too, and the result carries only the spans that
                // fromHtml builds.
                titleTextView.setText(Html.fromHtml(titletext + star));
            }

        }

        /** content */
        boolean contentVisibility = typedArray.getBoolean(R.styleable.TextViewItem_tv_content_visibility, true);
        contentTextView.setVisibility(contentVisibility ? VISIBLE : GONE);
        if (contentVisibility) {
            String text = typedArray.getString(R.styleable.TextViewItem_tv_content_text);
            contentTextView.setText(TextUtils.isEmpty(text) ? "" : text);

            int contentColor = typedArray.getColor(R.styleable.TextViewItem_tv_content_textcolor, getResources().getColor(R.color.textViewItemContentColor));
            contentTextView.setTextColor(contentColor);

            float contentSize = typedArray.getDimension(R.styleable.TextViewItem_tv_content_textsize, getResources().getDimension(R.dimen.textViewItemTextSize));
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);

            boolean singleLine = typedArray.getBoolean(R.styleable.TextViewItem_tv_content_singleline, true);
            contentTextView.setSingleLine(singleLine);

            float marginLeft = typedArray.getDimension(R.styleable.TextViewItem_tv_content_margin_left, getResources().getDimension(R.dimen.textViewItemContentMarginLeft));
            float marginRight = typedArray.getDimension(R.styleable.TextViewItem_tv_content_margin_right,
                    getResources().getDimension(R.dimen.textViewItemContentMarginRight));

            FrameLayout.LayoutParams contentParameter = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Casting truncates, so a 12.7px margin becomes 12. These params are replaced again at
            // the end of the method.
            contentParameter.setMargins((int) marginLeft, 0, (int) marginRight, 0);
            contentTextView.setLayoutParams(contentParameter);

            //hint
            float hintSize = typedArray.getDimension(R.styleable.TextViewItem_tv_content_hint_textsize, getResources().getDimension(R.dimen.textViewItemHintTextSize));
            String hint = typedArray.getString(R.styleable.TextViewItem_tv_content_hint_text);
            // A styled hint is only built when its size differs from the content size. Equal sizes
            // fall through to the plain hint, which is drawn in the TextView's own hint color
            // rather than textViewItemHintColor. Example: a 12px hint with 14px content gets the
            // spans, while 14px for both goes to setHint(hint).
            if (!TextUtils.isEmpty(hint) && (hintSize != contentSize)) {
                SpannableString spannableString = new SpannableString(hint);
                // hint font size
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) hintSize);
                spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // hint color
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textViewItemHintColor));
                spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                contentTextView.setHint(spannableString);
            } else if (!TextUtils.isEmpty(hint)) {
                contentTextView.setHint(hint);
            }

            int gravity = typedArray.getInteger(R.styleable.TextViewItem_tv_content_gravity, Gravity.LEFT);
            // LEFT is also the default, so when the attribute is absent the gravity set in the
            // layout is left alone.
            if (gravity != Gravity.LEFT) {
                contentTextView.setGravity(gravity);
            }

            //ellipsize
            int ellipsize = typedArray.getInteger(R.styleable.TextViewItem_tv_content_ellipsize, 0);
            // Codes 1 to 4 pick START, MIDDLE, MARQUEE and END. A value of 0, or any other value,
            // leaves the layout's ellipsize unchanged.
            if (ellipsize == 1) {
                contentTextView.setEllipsize(TextUtils.TruncateAt.START);
            } else if (ellipsize == 2) {
                contentTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            } else if (ellipsize == 3) {
                contentTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else if (ellipsize == 4) {
                contentTextView.setEllipsize(TextUtils.TruncateAt.END);
            }

        }

        /** unit */
        boolean unitVisibility = typedArray.getBoolean(R.styleable.TextViewItem_tv_unit_visibility, true);
        unitTextView.setVisibility(unitVisibility ? VISIBLE : GONE);
        if (unitVisibility) {
            String text = typedArray.getString(R.styleable.TextViewItem_tv_unit_text);
            unitTextView.setText(TextUtils.isEmpty(text) ? "" : text);

            int unitColor = typedArray.getColor(R.styleable.TextViewItem_tv_unit_textcolor, getResources().getColor(R.color.textViewItemUnitColor));
            unitTextView.setTextColor(unitColor);

            float unitSize = typedArray.getDimension(R.styleable.TextViewItem_tv_unit_textsize, getResources().getDimension(R.dimen.textViewItemTextSize));
            unitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);

            float unitPaddingRight = typedArray.getDimension(R.styleable.TextViewItem_tv_unit_padding_right, 0);
            // Left, top and bottom padding are reset to 0 here, whatever the layout set.
            unitTextView.setPadding(0, 0, (int) unitPaddingRight, 0);

        }

        /** symbol */
        boolean symbolVisibility = typedArray.getBoolean(R.styleable.TextViewItem_tv_symbol_visibility, true);
        if (symbolVisibility) {
            imgSymbolResId = typedArray.getResourceId(R.styleable.TextViewItem_tv_symbol_imgsrc, R.drawable.icon_expansion);
            // Only a drawable other than the default is installed. When the attribute is absent or
            // names icon_expansion, the unit keeps whatever compound drawables the layout gave it.
            if (imgSymbolResId != R.drawable.icon_expansion) {
                Drawable drawable = getResources().getDrawable(imgSymbolResId);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first. A freshly loaded drawable has empty bounds and would not
                // show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                unitTextView.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // Hiding the symbol clears every compound drawable on the unit, not only the right
            // one.
            unitTextView.setCompoundDrawables(null, null, null, null);
        }

        /** underline */
        boolean underlineView = typedArray.getBoolean(R.styleable.TextViewItem_tv_underline_visibility, true);

        if (underlineView) {
            underline.setVisibility(View.VISIBLE);
            int underlineColor = typedArray.getColor(R.styleable.TextViewItem_tv_underline_color, getResources().getColor(R.color.textViewItemDivider));
            underline.setBackgroundColor(underlineColor);
        } else {
            underline.setVisibility(View.GONE);
        }

        /** content margins, title and unit max width */
        float maxWidthLeft = typedArray.getDimension(R.styleable.TextViewItem_tv_content_margin_left,
                getResources().getDimension(R.dimen.textViewItemContentMarginLeft));
        float maxWidthRight = typedArray.getDimension(R.styleable.TextViewItem_tv_content_margin_right,
                getResources().getDimension(R.dimen.textViewItemContentMarginRight));

        // The same two margin attributes are read again and applied even when the content is GONE,
        // replacing the params from the content block. The left margin also caps the title width
        // and the right margin the unit width, so with a 100px left margin the title is never
        // wider than 100px.
        FrameLayout.LayoutParams contentParameter1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParameter1.setMargins((int) maxWidthLeft, 0, (int) maxWidthRight, 0);
        contentTextView.setLayoutParams(contentParameter1);
        titleTextView.setMaxWidth((int) maxWidthLeft);
        unitTextView.setMaxWidth((int) maxWidthRight);


        // Recycled last, since the TypedArray must not be read after this.
        typedArray.recycle();
    }

    public void setContentTextView(SpannableString spannableString) {
        // A null span string becomes an empty one, so setText never receives null.
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        contentTextView.setText(spannableString);
    }

    public void setContentTextView(String text) {
        text = TextUtils.isEmpty(text) ? "" : text;
        contentTextView.setText(text);
    }

    public void setTitleTextView(String text) {
        text = TextUtils.isEmpty(text) ? "" : text;
        titleTextView.setText(text);
    }

    public void setUnitTextView(String text) {
        // Non-empty text also makes the unit VISIBLE, even if attributes hid it. Empty or null
        // text only clears the text and leaves visibility as it was.
        if (!TextUtils.isEmpty(text)) {
            unitTextView.setVisibility(VISIBLE);
            unitTextView.setText(text);
        } else {
            unitTextView.setText("");
        }
    }

    public String getContentText() {
        // Returns plain characters, so spans set through the SpannableString overload are dropped.
        return contentTextView.getText().toString();
    }

    /**
     * Shows the symbol image for View.VISIBLE, hides it for View.GONE.
     */
    public void setImgVisibility(int visibility) {
        // Any value other than VISIBLE and GONE, such as INVISIBLE, changes nothing. VISIBLE
        // reloads imgSymbolResId on each call and puts it on the right, replacing every compound
        // drawable.
        if (visibility == View.VISIBLE) {
            Drawable drawable = getResources().getDrawable(imgSymbolResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            unitTextView.setCompoundDrawables(null, null, drawable, null);
        } else if (visibility == View.GONE) {
            unitTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Divider view found in initView. initAttrs either shows it with textViewItemDivider or a
     * given color, or hides it.
     */
    View underline;

}
