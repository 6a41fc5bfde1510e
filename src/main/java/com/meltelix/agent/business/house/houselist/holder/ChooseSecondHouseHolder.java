/*
 * Second-hand row for a multi-select list that treats takenMonekyCoin as the selected flag and
 * paints the selection on the item_second_choose view. bindView keeps the superclass binding and
 * sets the background from the flag. It also installs a click that flips the flag, repaints, and
 * posts an ItemClickEvent with the adapter position.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;


public class ChooseSecondHouseHolder extends SecondHouseHodler {
    public ChooseSecondHouseHolder(View itemView) {
        super(itemView);
        // Set after super(itemView) returns, so initView ran with the default true.
        isShowBuild=false;

    }
    View contentLayout;
    @Override
    public void initView(View view) {
        super.initView(view);
        // Null when the layout lacks item_second_choose; the guarded branches then skip both
        // painting and clicks.
        contentLayout=view.findViewById(R.id.item_second_choose);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        super.bindView(fragment, model);
        if (model.getTakenMonekyCoin() == 0&&contentLayout!=null) {
            contentLayout.setBackgroundResource(R.drawable.nine_select_nocheck);
        } else if (model.getTakenMonekyCoin() == 1&&contentLayout!=null) {
            contentLayout.setBackgroundResource(R.drawable.nine_select_checked);
        }

        // toggle selection and notify the list
        itemView.setOnClickListener(v -> {
            HouseSelectListEvent.ItemClickEvent itemClickEvent;
            if (model.getTakenMonekyCoin() == 0&&contentLayout!=null) {
                model.setTakenMonekyCoin(1);
                contentLayout.setBackgroundResource(R.drawable.nine_select_checked);
                itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                itemClickEvent.i = 1;
                EventBus.getDefault().post(itemClickEvent);

            } else if(contentLayout!=null){
                model.setTakenMonekyCoin(0);
                contentLayout.setBackgroundResource(R.drawable.nine_select_nocheck);
                itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                // Clearing posts -1 here, while ChooseNewHouseHolder posts 0 for the same event
                // type; selecting posts 1 in both.
                itemClickEvent.i = -1;
                EventBus.getDefault().post(itemClickEvent);

            }
        });
    }
}
