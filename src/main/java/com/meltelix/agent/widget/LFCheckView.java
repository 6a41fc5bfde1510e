/*
 * Builds a tappable row from an inflated layout holding a title, a select icon and a bottom view;
 * the icon is visible only while the row is checked. All three constructors go through init, which
 * inflates the layout, applies styled attributes and installs a click listener. That listener
 * flips mIschecked through setChecked and then reports the new value to the registered listener.
 * Because onInterceptTouchEvent returns true, touches on the child views are handled by the row
 * itself.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class LFCheckView extends RelativeLayout {
    private TextView titleTv;
    private ImageButton selectIb;
    private View bottomShadowView;

    private boolean mIschecked;
    private String mTitle;
    private String mHint;

    private OnCheckStateChangedListener mOnCheckStateChangedListener;

    public LFCheckView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LFCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LFCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflation and the findViewById lookups must come first, because setTitle, setChecked and
     * setBottomViewShadowVisiable all write to the child views found here.
     */
    private void init(Context mContext, AttributeSet attrs, int i) {
        inflate(mContext, R.layout.widget_checkview, this);
        titleTv = (TextView) findViewById(R.id.title_tv);
        selectIb = (ImageButton) findViewById(R.id.select_ib);
        bottomShadowView = findViewById(R.id.bsv);
        if (attrs != null) {
            // Attributes are read by position in the LFCheckView styleable: index 2 is the title,
            // index 1 the initial checked state (default false) and index 0 the bottom view
            // visibility (default true). The finally block recycles the array even if a setter
            // throws.
            TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LFCheckView);
            try {
                setTitle(array.getString(2));
                setChecked(array.getBoolean(1, false));
                setBottomViewShadowVisiable(array.getBoolean(0, true));
            }finally {
                array.recycle();
            }
        }
        // Only taps notify the listener; calling setChecked from code changes the state and the
        // icon without any callback.
        this.setOnClickListener(v -> {
            setChecked(!mIschecked);
            if(mOnCheckStateChangedListener!=null){
                mOnCheckStateChangedListener.onCheckStateChanged(mIschecked);
            }
        });
    }

    public interface OnCheckStateChangedListener{
        void onCheckStateChanged(boolean isChecked);
    }

    /**
     * Keeps the flag and the icon visibility in step: true shows the icon, false removes it from
     * layout with GONE.
     */
    public void setChecked(boolean isChecked) {
        mIschecked = isChecked;
        selectIb.setVisibility(mIschecked ? VISIBLE : GONE);
    }

    private void setTitle(String title) {
        mTitle = title;
        titleTv.setText(mTitle);
    }

    public boolean ischecked() {
        return mIschecked;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setBottomViewShadowVisiable(boolean vis) {
        bottomShadowView.setVisibility(vis ? VISIBLE : GONE);
    }

    /**
     * Claiming every touch event keeps child views such as the image button from consuming taps,
     * so the row's own click listener sees them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setOnCheckStateChangedListener(OnCheckStateChangedListener onCheckStateChangedListener){
        this.mOnCheckStateChangedListener = onCheckStateChangedListener;
    }
}
