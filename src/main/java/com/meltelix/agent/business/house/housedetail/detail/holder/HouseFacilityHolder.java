/*
 * Shows which of twelve home facilities a listing has, one TextView per item. The constructor
 * binds the fields through ButterKnife. updateView reads the facility flags from the detail
 * response and styles each view as present or absent through setSupportStyle. unBind releases the
 * views when the host is done with them.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseSupportingModel;

public class HouseFacilityHolder {

    @BindView(R.id.配套_rl)
    RelativeLayout 配套Rl;
    @BindView(R.id.配套_tv)
    TextView 配套Tv;
    @BindView(R.id.床_tv)
    TextView 床Tv;
    @BindView(R.id.衣柜_tv)
    TextView 衣柜Tv;
    @BindView(R.id.阳台_tv)
    TextView 阳台Tv;
    @BindView(R.id.暖气_tv)
    TextView 暖气Tv;
    @BindView(R.id.煤气_tv)
    TextView 煤气Tv;
    @BindView(R.id.洗衣机_tv)
    TextView 洗衣机Tv;
    @BindView(R.id.冰箱_tv)
    TextView 冰箱Tv;
    @BindView(R.id.微波炉_tv)
    TextView 微波炉Tv;
    @BindView(R.id.热水器_tv)
    TextView 热水器Tv;
    @BindView(R.id.空调_tv)
    TextView 空调Tv;
    @BindView(R.id.电视机_tv)
    TextView 电视机Tv;
    @BindView(R.id.宽带_tv)
    TextView 宽带Tv;

    /**
     * Handle returned by ButterKnife.bind; unbinding through it nulls every bound field of this
     * holder.
     */
    private final Unbinder bind;

    public HouseFacilityHolder(View windowView) {
        // windowView must contain every @BindView id declared above, or binding fails here.
        bind = ButterKnife.bind(this, windowView);
    }

    /**
     * Call once: the binding behind bind throws on a second unbind. Afterwards the view fields are
     * null, so updateView must not run again.
     */
    public void unBind() {
        if(bind != null) {
            bind.unbind();
        }
    }

    public void updateView(HouseDetailResponse.Data data) {
        // A null houseSupporting leaves every facility view as it was; data itself must not be
        // null.
        HouseSupportingModel supporting = data.houseSupporting;
        if(supporting != null) {
            // Each row passes the same flag twice: once to pick text colour and strike-through,
            // once to choose between the plain icon and its _n variant.
            setSupportStyle(床Tv,supporting.hasBad, supporting.hasBad ? R.drawable.ic_chuang : R.drawable.ic_chuang_n);
            setSupportStyle(衣柜Tv, supporting.hasWardrobe, supporting.hasWardrobe ? R.drawable.ic_yg : R.drawable.ic_yg_n);
            setSupportStyle(阳台Tv, supporting.hasBalcony, supporting.hasBalcony ? R.drawable.ic_yt : R.drawable.ic_yt_n);
            setSupportStyle(暖气Tv, supporting.hasHeating, supporting.hasHeating ? R.drawable.ic_lq : R.drawable.ic_lq_n);
            setSupportStyle(煤气Tv, supporting.hasGas, supporting.hasGas ? R.drawable.ic_mq : R.drawable.ic_mq_n);
            setSupportStyle(洗衣机Tv, supporting.hasWashMachine, supporting.hasWashMachine ? R.drawable.ic_xyj : R.drawable.ic_xyj_n);
            setSupportStyle(冰箱Tv, supporting.hasFridge, supporting.hasFridge ? R.drawable.ic_bx : R.drawable.ic_bx_n);
            setSupportStyle(微波炉Tv, supporting.hasMicrowave, supporting.hasMicrowave ? R.drawable.ic_wbl : R.drawable.ic_wbl_n);
            setSupportStyle(热水器Tv, supporting.hasWaterHeater, supporting.hasWaterHeater ? R.drawable.ic_rsq : R.drawable.ic_rsq_n);
            setSupportStyle(空调Tv, supporting.hasAirConditioning, supporting.hasAirConditioning ? R.drawable.ic_kt : R.drawable.ic_kt_n);
            setSupportStyle(电视机Tv, supporting.hasTV, supporting.hasTV ? R.drawable.ic_ds : R.drawable.ic_ds_n);
            setSupportStyle(宽带Tv, supporting.hasInternet, supporting.hasInternet ? R.drawable.ic_kd : R.drawable.ic_kd_n);
        }

    }

    /**
     * With isSubmit true the text is drawn in R.color.text; with false it is drawn in R.color.hint
     * and struck through. resourceId becomes the left compound drawable.
     */
    protected void setSupportStyle(TextView textView, boolean isSubmit, int resourceId) {
        int colorId = isSubmit ? R.color.text : R.color.hint;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
        // setCompoundDrawablePadding takes pixels, so the gap is 10 px whatever the screen
        // density.
        textView.setCompoundDrawablePadding(10);
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resourceId);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the drawable's minimum size; without this the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        if (!isSubmit) textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
