/*
 * Binds a rent listing row on top of RentHouseHolder: after the parent binding it rewrites the
 * title to always include building and room, hides the tag row, writes a status line from
 * houseState and toggles the grab marker.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class MineRentHouseHodler extends RentHouseHolder {
    public MineRentHouseHodler(Fragment f, View itemView) {
        super(f, itemView);
    }

    @Override
    public void bindView(Fragment f, BaseHouseListModel model) {
        // super.bindView runs first so that the title and status written below replace what the
        // parent set, including the title the parent builds without building and room.
        super.bindView(f, model);
        StringBuilder mSb1 = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            mSb1.append(model.getSubEstateName());
        }
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            mSb1.append(model.getBuildingName());
        }
        if (!TextUtils.isEmpty(model.getRoom())) {
            mSb1.append(model.getRoom());
            mSb1.append("室");
        }
        mTextView1.setText(mSb1.toString());

        mAutoWrapLineLayout.setVisibility(View.GONE);
        // 房源状态：
        int state = model.houseState;
        // Only states 2, 4 and 5 have resources; state 2's string goes through Html.fromHtml, so
        // it may carry markup, and any other value shows a question mark.
        switch (state) {
            case 2:
                mTextView7.setText(Html.fromHtml(f.getString(R.string.house_list_maintenance_shelves)));
                break;
            case 4:
                mTextView7.setText(R.string.house_list_maintenance_un_shelves);
                break;
            case 5:
                mTextView7.setText(R.string.house_list_maintenance_wait_shelves);
                break;
            default:
                mTextView7.setText("房源状态：？");
                break;
        }

        mTextViewGrap.setVisibility(model.getIsGrab() == 1 ? View.VISIBLE : View.GONE);
    }

}
