/*
 * Second-hand row for the grab list: after the superclass binding it rewrites the title, shows the
 * marked-invalid count when positive, and hides four status views. Its overridden initItemClick
 * turns a row tap into a VerifyGrapSecondEvent with house id, plate type and adapter position,
 * leaving the check to an event subscriber.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;


public class GrabSecondHouseHolder extends SecondHouseHodler {
    public GrabSecondHouseHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        super.bindView(fragment, model);
        // Non-empty sub-estate, building and room are joined directly, with "室" only after a room;
        // building "5栋" and room "202" alone give "5栋202室".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            stringBuilder.append(model.getSubEstateName());
        }
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            stringBuilder.append(model.getBuildingName());
        }
        if (!TextUtils.isEmpty(model.getRoom())) {
            stringBuilder.append(model.getRoom());
            stringBuilder.append("室");
        }
        mTextView1.setText(stringBuilder.toString());
        if (model.totalTagNumber > 0) {
            mTextView7.setVisibility(View.VISIBLE);
            mTextView7.setText(Html.fromHtml(fragment.getString(R.string.grap_house_item_mark_invalid, model.totalTagNumber)));
        } else {
            mTextView7.setVisibility(View.GONE);
        }
        // Hidden on every bind, overriding whatever the superclass binding set for them.
        mTextViewWanShan.setVisibility(View.GONE);
        mTopTextView.setVisibility(View.GONE);
        mGrapTextView.setVisibility(View.GONE);
        mNoUpTextView.setVisibility(View.GONE);
    }

    @Override
    protected void initItemClick(BaseHouseListModel model) {
        itemView.setOnClickListener(v ->{
            GrabHouseListEvent.VerifyGrapSecondEvent verifyGrapSecondEvent=new GrabHouseListEvent.VerifyGrapSecondEvent(model.getHouseId(),model.plateType,getAdapterPosition());
            EventBus.getDefault().post(verifyGrapSecondEvent);
        });
    }
}
