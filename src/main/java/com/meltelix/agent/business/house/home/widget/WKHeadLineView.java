/*
 * Shows a vertically rotating list of headline rows. gathering inflates one row per model, filling
 * its title and subtitle, and passes the rows to setViews. setViews replaces the flipper's
 * children with those rows, gives each row a click handler and starts auto-flipping with the
 * marquee in and out animations that init loads. Clicks go through DoubleClickChecker and then
 * reach the listener with the row's index. startFlipper and stopFlipper pause and resume rotation
 * without rebuilding the rows.
 */
package com.meltelix.agent.business.house.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.meltelix.agent.R;
import com.meltelix.agent.model.house.home.GetHeadLineListResponse;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;
import java.util.List;

public class WKHeadLineView extends RelativeLayout {

    private Context mContext;
    private ViewFlipper mWKFlipper;
    private OnItemClickListener onItemClickListener;
    private final List<View> views = new ArrayList<>();
    /**
     * 是否设置了切换动画时长
     */
    private final boolean isSetAnimDuration = false;
    /**
     * 单条切换动画时长
     */
    private final int animDuration = 500;


    /**
     * Only the XML-inflation constructor exists, so the view is built from layout files; all setup
     * goes through init with a default style of 0.
     */
    public WKHeadLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * 初始化UI
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        // Inflates the container layout into this RelativeLayout itself, which is why findViewById
        // on the next line can reach the flipper.
        inflate(context, R.layout.layout_wk_headline, this);
        mWKFlipper = (ViewFlipper) findViewById(R.id.add_container_WKFlipper);
        // Each row stays on screen for 3000 ms before the flipper advances.
        mWKFlipper.setFlipInterval(3000);
        //动画出现
        Animation in = AnimationUtils.loadAnimation(mContext,R.anim.anim_marquee_in);
        mWKFlipper.setInAnimation(in);
        //动画消失
        Animation out = AnimationUtils.loadAnimation(mContext,R.anim.anim_marquee_out);
        mWKFlipper.setOutAnimation(out);
    }

    public void gathering(List<GetHeadLineListResponse.HeadLinModel> headLinModels) {
        // The shared list is cleared first, so a second call replaces the rows instead of adding
        // to the previous set.
        views.clear();
        for (GetHeadLineListResponse.HeadLinModel models : headLinModels
                ) {
            // With a null parent, the row root's own layout attributes are not applied here;
            // setViews attaches the row to the flipper later.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_wk_headline, null);
            TextView title = (TextView) layout.findViewById(R.id.headline_title_tv);
            TextView detail = (TextView) layout.findViewById(R.id.headline_detail_tv);
            // A null title or subtitle leaves that TextView with its layout text instead of
            // setting null.
            if (models.title!=null){
                title.setText(models.title);
            }
            if (models.subTitle!=null){
                detail.setText(models.subTitle);
            }
            views.add(layout);
        }
        setViews(views);
    }


    public void setViews(List<View> views) {
        // Null or empty input returns before removeAllViews, so the rows already shown keep
        // flipping and an empty headline list does not clear the view.
        if (views == null || views.size() == 0) {
            return;
        }
        mWKFlipper.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // The loop index is copied into a final local so each lambda captures its own
            // position; the third row reports 2.
            final int finalI = i;
            views.get(i).setOnClickListener( v -> {
                // Taps that DoubleClickChecker reports as too soon after a previous one are
                // dropped.
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(finalI, v);
                }
            });

            mWKFlipper.addView(views.get(i));
        }
        mWKFlipper.startFlipping();

    }




    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the zero-based position of the tapped row in the list last passed to setViews,
     * together with the row view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * The null check and the isFlipping test make repeated calls harmless; stopFlipper mirrors
     * this.
     */
    public void startFlipper() {
        if (mWKFlipper != null && !mWKFlipper.isFlipping()) {
            mWKFlipper.startFlipping();
        }
    }

    public void stopFlipper() {
        if (mWKFlipper != null && mWKFlipper.isFlipping()) {
            mWKFlipper.stopFlipping();
        }
    }



}
