/*
 * Binds a plain text row in the house list, putting the model's text into one TextView and making
 * the row inert.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class TextHouseHolder extends BaseHouseViewHodler {
    TextView textView;

    public TextHouseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View convertView) {
        textView = (TextView) convertView.findViewById(R.id.tv);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel data) {
        if (data != null) {
            textView.setText(data.getText());
        }
        // Click, focus and enabled are turned off even when data is null, so the row never reacts
        // to taps.
        itemView.setClickable(false);
        itemView.setFocusable(false);
        itemView.setEnabled(false);
    }
}
