/*
 * Fills a history list section of the house detail screen from HouseDetailResponse.Data. The
 * constructor binds four views through ButterKnife and routes taps on the image button to a
 * listener that may be attached later. updateView clears the LinearLayout and rebuilds it with one
 * HousePriceListFragment.PriceHistoryView row per HouseChangeModel. unbind nulls the bound views,
 * so updateView must not run after it.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;

import com.meltelix.agent.business.house.housedetail.HousePriceListFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.housedetail.HouseChangeModel;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

import java.util.ArrayList;

public class HouseProgressHolder {

    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls the four view fields.
     */
    private final Unbinder bind;
    @BindView(R.id.房源历程_rl)
    RelativeLayout 房源历程Rl;
    @BindView(R.id.房源历程_ib)
    ImageButton 房源历程Ib;
    @BindView(R.id.房源历程_tv)
    TextView 房源历程Tv;
    @BindView(R.id.房源历程_ll)
    LinearLayout 房源历程Ll;
    private HouseProgressClickEventListener eventListener;

    public HouseProgressHolder(View root) {
        bind = ButterKnife.bind(this, root);
        // The listener is read at click time, so setHouseProgressClickEventListener may be called
        // before or after construction; taps with no listener do nothing.
        房源历程Ib.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onHouseCourseImageBtnClick();
            }
        });
    }

    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
    }

    public void setHouseProgressClickEventListener(HouseProgressClickEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void updateView(HouseDetailResponse.Data mHouseDetailData) {
        // House ids above 1000000000 hide the whole section and skip the rebuild below.
        if (mHouseDetailData.houseId > 1000000000) {
            房源历程Rl.setVisibility(View.GONE);
        } else {

            // The image button shows only for a non-null list with at least 3 entries; with 2
            // entries it is GONE while both rows still display.
            房源历程Ib.setVisibility(mHouseDetailData.houseChangeModels != null &&
                    mHouseDetailData.houseChangeModels.size() >= 3 ? View.VISIBLE : View.GONE);
            ArrayList<HouseChangeModel> houseChangeModels = mHouseDetailData.houseChangeModels;
            // Cleared first so repeated updateView calls replace the rows instead of appending
            // duplicates.
            房源历程Ll.removeAllViews();
            if (houseChangeModels != null && houseChangeModels.size() > 0) {
                房源历程Rl.setVisibility(View.VISIBLE);
                for (int i = 0; i < houseChangeModels.size(); i++) {
                    HouseChangeModel model = houseChangeModels.get(i);
                    HousePriceListFragment.PriceHistoryView historyView = new HousePriceListFragment.PriceHistoryView(房源历程Rl.getContext());
                    // A lone row hides both dividers; otherwise the first row hides its top one
                    // and the last its bottom one, so with 3 rows row 0 keeps only the bottom
                    // divider, row 1 keeps both and row 2 keeps only the top.
                    if (houseChangeModels.size() == 1) {
                        historyView.dividerTopV.setVisibility(View.GONE);
                        historyView.dividerBottomV.setVisibility(View.GONE);
                    } else {
                        if (i == 0) {
                            historyView.dividerTopV.setVisibility(View.GONE);
                        } else if (i == houseChangeModels.size() - 1) {
                            historyView.dividerBottomV.setVisibility(View.GONE);
                        }
                    }
                    // Row text is model.getType(), a comma, then houseEventDetail; the time text
                    // comes from DateUtil.displayTime on createTime.
                    historyView.detailTv.setText(model.getType() + "," + model.houseEventDetail);
                    historyView.datetimeTv.setText(DateUtil.displayTime(model.createTime));
                    房源历程Ll.addView(historyView);
                }
            } else {
                房源历程Rl.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Callback fired by taps on 房源历程Ib.
     */
    public interface HouseProgressClickEventListener {
        void onHouseCourseImageBtnClick();
    }
}
