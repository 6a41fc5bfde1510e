/*
 * A fragment with a fixed layout whose toVip handler builds a BecomeVipFragment, gives it a
 * selection listener that holds this fragment, and adds it through the base class's addFragment.
 */
package com.meltelix.agent.business.multiplex;

import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.HowBecomeVipSelectListener;

public class HowBecomeVipFragment extends LFFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_how_to_vip;
    }

    @OnClick
    public void toVip() {
        BecomeVipFragment fragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
        fragment.setSelectListener(new HowBecomeVipSelectListener(this));
        addFragment(fragment);
    }
}
