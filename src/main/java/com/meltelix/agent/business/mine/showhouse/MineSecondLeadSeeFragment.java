/*
 * Second-hand lead-showing page: sets mType to 1 in onCreate, before the base class sends its
 * request in onActivityCreated, and uses the shared list layout.
 */
package com.meltelix.agent.business.mine.showhouse;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meltelix.agent.R;

public class MineSecondLeadSeeFragment extends MineLeadSeeBaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = 1;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lead_house_fragment;
    }
}
