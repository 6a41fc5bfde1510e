/*
 * New-house row for a multi-select list that uses the model's takenMonekyCoin as its selected
 * flag. bindView paints the row background from that flag. Each click flips the flag in the model,
 * repaints, and posts an ItemClickEvent carrying the adapter position, with i set to 1 for
 * selected or 0 for cleared.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;


public class ChooseNewHouseHolder extends NewHouseHolder {
    public ChooseNewHouseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        super.bindView(fragment, model);
        // Values other than 0 and 1 leave whatever background the recycled view last had.
        if (model.getTakenMonekyCoin() == 0) {
            itemView.setBackgroundResource(R.drawable.nine_select_nocheck);
        } else if (model.getTakenMonekyCoin() == 1) {
            itemView.setBackgroundResource(R.drawable.nine_select_checked);
        }

        // toggle selection and notify the list
        itemView.setOnClickListener(v -> {
            HouseSelectListEvent.ItemClickEvent itemClickEvent;
            // Any value other than 0 counts as selected here, so a click sets it to 0.
            if (model.getTakenMonekyCoin() == 0) {
                model.setTakenMonekyCoin(1);
                itemView.setBackgroundResource(R.drawable.nine_select_checked);
                itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                itemClickEvent.i = 1;
                EventBus.getDefault().post(itemClickEvent);

            } else {
                model.setTakenMonekyCoin(0);
                itemView.setBackgroundResource(R.drawable.nine_select_nocheck);
                itemClickEvent = new HouseSelectListEvent.ItemClickEvent(getAdapterPosition());
                itemClickEvent.i = 0;
                EventBus.getDefault().post(itemClickEvent);

            }
        });

    }
}
