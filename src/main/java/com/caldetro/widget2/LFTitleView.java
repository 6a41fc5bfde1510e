/*
 * A title bar that inflates a fixed layout with a back button, a centred title, a right-side
 * switcher holding a text button and an image button, and a bottom divider, then styles them from
 * XML attributes. Inflation and click wiring happen before attributes are read, since attribute
 * handling writes into the inflated children. Clicks go to an optional TitleViewClickListener;
 * without one, back finishes the host Activity and right-side taps do nothing.
 */
package com.caldetro.widget2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 顶部titleview
 */
public class LFTitleView extends RelativeLayout {
    public Context mContext;
    public TitleViewClickListener mTitleViewClickListener;
    private ImageButton leftIb;
    private TextView titleTv;
    private ViewSwitcher rightVs;
    private Button rightTv;
    private ImageButton rightIb;
    private BottomShadowView bottomDivider;

    public LFTitleView(Context context) {
        this(context, null, 0);
        // The chained constructor has already inflated and styled the view; init then runs once
        // more with the same null attributes, giving the same values.
        mContext = context;
        init(null, 0);
    }

    public LFTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
        init(attrs, 0);
    }

    public LFTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // initView must come first, because init writes into child views that only exist after
        // inflation.
        initView();
        init(attrs, defStyle);
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_title, this);
        leftIb = (ImageButton) findViewById(R.id.back_ib);
        titleTv = (TextView) findViewById(R.id.center_title_tv);
        rightVs = (ViewSwitcher) findViewById(R.id.right_vs);
        rightTv = (Button) findViewById(R.id.right_btn);
        rightIb = (ImageButton) findViewById(R.id.right_ib);
        bottomDivider = (BottomShadowView) findViewById(R.id.bottom_divider);
        setBackgroundResource(R.color.white);

        initListener();
    }

    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LFTitleView, defStyle, 0);
        Drawable drawable = a.getDrawable(R.styleable.LFTitleView_tv_navigationIcon);
        // A missing icon attribute leaves the layout's own back image in place.
        if (drawable != null) {
            leftIb.setImageDrawable(drawable);
        }

        String title = a.getString(R.styleable.LFTitleView_tv_title);
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        int titleColor = a.getColor(R.styleable.LFTitleView_tv_titleColor, getResources().getColor(R.color.titleView_titleTxtColor));
        titleTv.setTextColor(titleColor);
        // getDimension returns pixels already scaled from the resource unit, so the size is
        // applied in COMPLEX_UNIT_PX; at a scaled density of 2, an 18sp value arrives as 36 and is
        // set as 36, not 72.
        float titleSize = a.getDimension(R.styleable.LFTitleView_tv_titleSize, getResources().getDimension(R.dimen.titleView_titleTxtSize));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        String rightTxt = a.getString(R.styleable.LFTitleView_tv_rightTxt);
        rightTv.setText(TextUtils.isEmpty(rightTxt) ? "" : rightTxt);
        int rightTxtColor = a.getColor(R.styleable.LFTitleView_tv_rightTxtColor, getResources().getColor(R.color.titleView_rightTxtColor));
        rightTv.setTextColor(rightTxtColor);
        float rightTxtSize = a.getDimension(R.styleable.LFTitleView_tv_rightTxtSize, getResources().getDimension(R.dimen.titleView_rightTxtSize));
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize);

        // A missing tv_rightSrc yields id 0, which makes setRightSrc show the text button rather
        // than the image button.
        int rightSrcId = a.getResourceId(R.styleable.LFTitleView_tv_rightSrc, 0);
        setRightSrc(rightSrcId);

        boolean isDividerVisible = a.getBoolean(R.styleable.LFTitleView_bottom_divider_is_visible, false);
        bottomDivider.setVisibility(isDividerVisible? VISIBLE : GONE);
        boolean isLeftVisible = a.getBoolean(R.styleable.LFTitleView_tv_navigationIcon_is_visible, true);
        leftIb.setVisibility(isLeftVisible? VISIBLE : GONE);
        a.recycle();
    }

    private void initListener() {
        leftIb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, back casts mContext to Activity and finishes it, so the
                // view must then sit in an Activity context or the cast throws.
                if (mTitleViewClickListener != null) {
                    mTitleViewClickListener.backClick();
                    return;
                }
                ((Activity) mContext).finish();
            }
        });
        // One listener instance serves the switcher and both of its children, so a tap on either
        // the text or the image reports rightTxtClick.
        RightOnClickListener rightOnClickListener = new RightOnClickListener();
        rightVs.setOnClickListener(rightOnClickListener);
        rightTv.setOnClickListener(rightOnClickListener);
        rightIb.setOnClickListener(rightOnClickListener);
    }

    public void setTitleViewClickListener(TitleViewClickListener titleViewClickListener) {
        mTitleViewClickListener = titleViewClickListener;
    }

    public void setTitle(String title) {
        if (titleTv != null) {
            // Null or empty titles are ignored, so this cannot clear an existing title.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
        }
    }

    public void setRightText(String rightTextStr) {
        if (rightTv != null) {
            if (!TextUtils.isEmpty(rightTextStr)) {
                rightTv.setText(rightTextStr);
            }
        }
    }

    /**
     * 设置右边 操作区域 控件图片
     *
     * @param rightSrcId
     */
    public void setRightSrc(int rightSrcId) {
        // getNextView returns whichever button is hidden, so showNext flips only when the wanted
        // button is hidden. With text showing, a positive id finds rightIb next and flips; a
        // second positive id finds rightTv next, does not flip, and only swaps the image. Ids of 0
        // or below select the text button.
        if (rightSrcId > 0) {//展示图片按钮
            if (rightVs.getNextView() == rightIb) {
                rightVs.showNext();
            }
            rightIb.setImageResource(rightSrcId);
        } else {//展示文字按钮
            if (rightVs.getNextView() == rightTv) {
                rightVs.showNext();
            }
        }
    }

    public void setBackViewVisibility(boolean visibility) {
        leftIb.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setRightTextViewVisibility(boolean visibility) {
        rightVs.setVisibility(visibility ? VISIBLE : GONE);
    }

    public class RightOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mTitleViewClickListener != null) {
                mTitleViewClickListener.rightTxtClick();
            }
        }
    }

    public interface TitleViewClickListener {
        /**
         * Setting a listener replaces the default back behaviour: backClick runs instead of
         * finishing the Activity.
         */
        void backClick();

        void rightTxtClick();
    }

}
