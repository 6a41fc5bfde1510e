/*
 * Shows the Mine explanation overlay. After the activity is created, it points the BlurringView at
 * the view to be blurred, and a tap on the explanation image calls notifySelect with null.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.widget.BlurringView;

public class MineExpainFragment extends LFFragment {

    @BindView(R.id.blurring_view)
    BlurringView mBlurringView;
    @BindView(R.id.fragment_mine_update)
    View mMineHomePage;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_expain_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads @BindView fields, so it must run only after the views have been bound, which
        // is the case once onActivityCreated is reached.
        init();
    }

    void init() {
        //目标View
        mBlurringView.setBlurredView(mMineHomePage);
    }


    @OnClick(R.id.ex_imageView)
    public void clickExImageView() {
        // Passes null to notifySelect, so no item is carried with the selection.
        notifySelect(null);
    }
}
