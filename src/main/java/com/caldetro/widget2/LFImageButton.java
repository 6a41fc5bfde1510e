/*
 * A button-like FrameLayout that inflates an icon image and a text label, then styles them from
 * LFImageButton attributes. It takes every touch gesture for itself by intercepting ACTION_DOWN,
 * so the inner views never see touches and clicks go to this layout. The public setters change the
 * icon, the text and the text color afterwards.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LFImageButton extends FrameLayout {

    private ImageView iconImg;
    private TextView btnText;

    /**
     * This is the only constructor and it takes attributes. Views are inflated before the
     * attributes are read, because initVariable styles them.
     */
    public LFImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
        initVariable(context ,attrs);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.view_icon_button_layout, this);
        btnText = (TextView) findViewById(R.id.btn_text);
        iconImg = (ImageView) findViewById(R.id.icon_image);
    }

    private void initVariable(Context context, AttributeSet attrs) {
        // A null AttributeSet skips all styling and keeps the inflated layout's defaults.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.LFImageButton);

            // The text is changed only when the attribute is present; a present but empty value
            // sets an empty label.
            if(typedArray.hasValue(R.styleable.LFImageButton_lf_btn_text)){
                String text = typedArray.getString(R.styleable.LFImageButton_lf_btn_text);
                if(TextUtils.isEmpty(text)){
                    btnText.setText("");
                }else{
                    btnText.setText(text);
                }
            }

            int icon_id = typedArray.getResourceId(R.styleable.LFImageButton_lf_btn_icon,0);

            // 0 means no icon attribute, so the layout's image stays.
            if(icon_id > 0){
                iconImg.setImageResource(icon_id);
            }

            int textColor = typedArray.getColor(R.styleable.LFImageButton_lf_btn_text_color, getResources().getColor(R.color.default_imageButton_textcolor));
            btnText.setTextColor(textColor);

            // The pixel size is rounded to an int and applied as pixels, so it is not scaled
            // again.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.LFImageButton_lf_btn_text_size, getResources().getDimensionPixelSize(R.dimen.default_imageButton_textsize));
            btnText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

            typedArray.recycle();
        }
    }

    /**
     * 拦截触摸事件,子控件不再接收
     * */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Returning true on ACTION_DOWN hands the whole gesture to this view's own onTouchEvent,
        // where a click listener set on this button handles it.
        if(action ==  MotionEvent.ACTION_DOWN){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setImageResource(int resId){
        iconImg.setImageResource(resId);
    }

    public void setTextViewText(String text){
        btnText.setText(text);
    }

    public void setTextViewColor(@ColorInt int color){
        btnText.setTextColor(color);
    }
}
