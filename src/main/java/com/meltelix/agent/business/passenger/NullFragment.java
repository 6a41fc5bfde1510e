/*
 * Supplies only a layout resource to LFFragment, with no behaviour of its own.
 */
package com.meltelix.agent.business.passenger;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

public class NullFragment extends LFFragment {
    @Override
    protected int getLayout() {
        return R.layout.fragment_null_layout;
    }
}
