/*
 * Shows the follow-up history of a listing as a list of rows and passes taps on its button to a
 * listener. The constructor binds the views and installs the click handler. updateView rebuilds
 * the rows from the detail response. The listener may be set at any time, because the handler
 * reads it on each click.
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
import com.meltelix.agent.business.house.housedetail.HouseGenjinListFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.model.housedetail.HouseFollowsModel;

import java.util.ArrayList;

public class HouseFollowHolder {
    private final Unbinder bind;
    @BindView(R.id.房源跟进_rl)
    RelativeLayout 房源跟进Rl;
    @BindView(R.id.房源跟进_ib)
    ImageButton 房屋跟进Ib;
    @BindView(R.id.房源跟进_tv)
    TextView 房源跟进Tv;
    @BindView(R.id.房屋跟进_ll)
    LinearLayout 房屋跟进Ll;
    private HouseFollowClickEventListener eventListener;

    public HouseFollowHolder(View windowView) {
        bind = ButterKnife.bind(this, windowView);
        // Taps before a listener is set, or after it is set to null, are ignored.
        房屋跟进Ib.setOnClickListener(v->{
            if(eventListener != null) {
                eventListener.onFollowClickListener();
            }
        });
    }

    public void unbind() {
        if(bind != null) {
            bind.unbind();
        }
    }

    public void updateView(HouseDetailResponse.Data data) {
        ArrayList<HouseFollowsModel> followsModels = data.houseFollows;
        // The section shows only for a non-empty follow list when isWhetherMe is 1. An empty list,
        // or isWhetherMe 0, hides it.
        if(followsModels != null && followsModels.size() > 0 && data.isWhetherMe == 1) {
            房源跟进Rl.setVisibility(View.VISIBLE);
            // The button appears only from three entries up. Two entries give two rows and no
            // button; three give three rows and the button.
            房屋跟进Ib.setVisibility(data.houseFollows != null &&  data.houseFollows.size() >= 3 ? View.VISIBLE : View.GONE);
            // Old rows are cleared first, so a repeated updateView does not duplicate them.
            房屋跟进Ll.removeAllViews();
            for (int i = 0; i < followsModels.size(); i++) {
                HouseFollowsModel model = followsModels.get(i);
                HouseGenjinListFragment.GenjinHistoryView view = new HouseGenjinListFragment.GenjinHistoryView(房屋跟进Ib.getContext());
                view.contentTv.setText(model.content);
                view.dateTV.setText(DateUtil.displayTime(model.createTime));
                房屋跟进Ll.addView(view);
            }
        } else {
            房源跟进Rl.setVisibility(View.GONE);
        }


    }


    public interface HouseFollowClickEventListener {
        public void onFollowClickListener();
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setHouseFollowClickEventListener(HouseFollowClickEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
