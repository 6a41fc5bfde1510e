/*
 * Shows an extended house description with a "see more" toggle, but only for houses whose id is
 * above 1000000000. updateView picks the text: extHouseDesc, or sellPoint when that is empty. Text
 * of 30 characters or fewer hides the block. For longer text, a delayed check counts the laid-out
 * lines. Above five lines it shows the toggle and collapses the text to five lines; tapping then
 * flips between five and 100 lines through setExtHouseView.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public class ExtHouseDescHolder {

    @BindView(R.id.extHouseLayoutDesc)
    LinearLayout extHouseLayoutDesc;
    @BindView(R.id.房源描述_content)
    TextView 房源描述_content;
    @BindView(R.id.lookMoreTv)
    TextView lookMoreTv;
    private LFFragment lfFragment;

    private final Unbinder bind;
    /**
     * The text shown by the last updateView; setExtHouseView does nothing while it is null.
     */
    private String houseDesc;
    /**
     * True while expanded to 100 lines and false while collapsed to 5.
     */
    private boolean isShowDesc;

    public ExtHouseDescHolder(LFFragment lfFragment, View itemView) {
        this.lfFragment = lfFragment;
        bind = ButterKnife.bind(this, itemView);
        lookMoreTv.setOnClickListener(v -> {
            setExtHouseView();
        });
    }
    /**
     * Like the other holders, this must run once only, since a second ButterKnife unbind throws.
     */
    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
        if(lfFragment != null){
            lfFragment = null;
        }
    }
    public void updateView(HouseDetailResponse.Data model) {
        // Ids of 1000000000 or less take the else branch and hide the block.
        if(model.houseId > 1000000000){
            houseDesc = model.extHouseDesc;
            if(TextUtils.isEmpty(houseDesc)){
                houseDesc = model.sellPoint;
            }
            // Example: a 30-character text is hidden, while a 31-character text is shown.
            if(TextUtils.isEmpty(houseDesc) || houseDesc.length() <= 30){
                extHouseLayoutDesc.setVisibility(View.GONE);
            }else {
                extHouseLayoutDesc.setVisibility(View.VISIBLE);
                房源描述_content.setText(houseDesc);
                // getLineCount reflects wrapping only after the TextView is laid out, so the count
                // is read 300 ms later. The guard skips this once unbind has dropped the fragment
                // or its view is destroyed.
                房源描述_content.postDelayed(() ->{
                    if(lfFragment == null || lfFragment.getAreDestoryedView())
                        return;
                    int lineCount = 房源描述_content.getLineCount();
                    if(lineCount > 5){
                        lookMoreTv.setVisibility(View.VISIBLE);
                        // Setting true before the toggle makes it take the collapse branch.
                        // Example: 8 lines give maxLines 5, the "查看更多" label and isShowDesc false,
                        // so the next tap expands.
                        isShowDesc = true;
                        setExtHouseView();
                    }else {
                        lookMoreTv.setVisibility(View.GONE);
                    }

                }, 300);
            }
        }else {
            extHouseLayoutDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Each call flips isShowDesc, and the text is set again after each maxLines change.
     */
    protected void setExtHouseView() {
        if(houseDesc != null){
            if(!isShowDesc){
                房源描述_content.setMaxLines(100);
                房源描述_content.setText(houseDesc);
                lookMoreTv.setText("收缩");
                isShowDesc = true;
            }else {
                房源描述_content.setMaxLines(5);
                房源描述_content.setText(houseDesc);
                lookMoreTv.setText("查看更多");
                isShowDesc = false;
            }
        }
    }

}
