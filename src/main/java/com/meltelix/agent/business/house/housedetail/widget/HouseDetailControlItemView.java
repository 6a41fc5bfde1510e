/*
 * A compound control showing an icon and a label, made by inflating a fixed layout into this view.
 * All three constructors call init, which binds the two children. When XML attributes are present,
 * init applies their text and drawable through the same setters used at runtime.
 */
package com.meltelix.agent.business.house.housedetail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class HouseDetailControlItemView extends RelativeLayout {

    private TextView nameTv;
    private ImageView imageIv;

    public HouseDetailControlItemView(Context context) {
        super(context);
        init(context, null);
    }

    public HouseDetailControlItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HouseDetailControlItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {
        View
                .inflate(mContext, R.layout.widget_house_detail_control_item, this);
        // The lookups must follow the inflate, because the children do not exist before it and
        // both setters would throw.
        nameTv = (TextView) findViewById(R.id.textview);
        imageIv = (ImageView) findViewById(R.id.imageview);

        // When the view is built from code, attrs is null and the children keep whatever the
        // layout gives them until the setters are called.
        if (attrs != null) {
            TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable
                    .HouseDetailControlItemView);
            // index 0: text, index 1: image
            String name = a.getString(0);
            Drawable drawable = a.getDrawable(1);

            setName(name);
            setDrawable(drawable);

            a.recycle();
        }
    }


    public void setName(String name) {
        nameTv.setText(name);
    }

    public void setDrawable(Drawable drawable) {
        imageIv.setImageDrawable(drawable);
    }
}
