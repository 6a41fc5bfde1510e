/*
 * Compound view that inflates a module tile with a title, a description, an icon and two unread
 * markers. It fills the text and icon from XML attributes and lets callers toggle a red dot and
 * show an unread count. Only the constructor taking an AttributeSet inflates the layout; the
 * others leave the child views null.
 */
package com.meltelix.agent.business.house.home.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class ModuleView extends RelativeLayout {

    private TextView mHeadTitle,mDescription;
    public ImageView mIconGroupIv,mReadIconIv;

    private TextView mRedNumTv;

    private Context context;
    public ModuleView(Context context) {
        super(context);
    }

    public ModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // Indices into the ModuleView styleable: 1 is the title, 0 the description and 2 the icon
        // resource; a missing string leaves the layout's own text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ModuleView);

        String head_description      =   a.getString(1);
        String content_description      =   a.getString(0);

        if (head_description != null){
            mHeadTitle.setText(head_description);
        }
        if (content_description != null){
            mDescription.setText(content_description);
        }

        int icon = a.getResourceId(2,0);

        // getResourceId returns 0 when the attribute is absent, so no icon is set in that case.
        if (icon > 0){
            Drawable iconDrawable = getResources().getDrawable(icon);
            iconDrawable.setBounds(0,0,iconDrawable.getIntrinsicWidth(),iconDrawable.getIntrinsicHeight());
            mIconGroupIv.setImageDrawable(iconDrawable);
        }

        // Recycled only after every attribute has been read, since values cannot be read from it
        // afterwards.
        a.recycle();
    }

    @TargetApi(21)
    public ModuleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(){
        inflate(context, R.layout.widget_module_view,this);
        mHeadTitle      =   (TextView)findViewById(R.id.head_title_tv);
        mDescription    =   (TextView)findViewById(R.id.content_description_tv);
        mIconGroupIv    =   (ImageView)findViewById(R.id.icon_group_iv);
        mReadIconIv     =   (ImageView)findViewById(R.id.read_icon_iv);
        mRedNumTv       =   (TextView)findViewById(R.id.red_num_tv);
    }
    public void setRedVisibility(int visibility){
        mReadIconIv.setVisibility(visibility);
    }
    public void setRedNumber(int num){
        // Counts from 1 to 99 are shown as they are and larger ones as "99+" (150 shows 99+),
        // while zero or a negative count hides the badge.
        if (num > 0 && num <= 99){
            mRedNumTv.setVisibility(View.VISIBLE);
            mRedNumTv.setText(num+"");
        }else if (num > 99){
            mRedNumTv.setVisibility(View.VISIBLE);
            mRedNumTv.setText("99+");
        }else {
            mRedNumTv.setVisibility(View.GONE);
        }

    }
}
