/*
 * Handles a tap on a single-choice item in SelectInfoFragment. It removes the fragment first.
 * Then, if selectBackCall is set, it passes a one-element list holding the tapped entry of
 * showData.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.adapter.SelectSingleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectSingleItemClickListener implements SelectSingleAdapter.itemClickListener {
    final SelectInfoFragment fragment;

    public SelectSingleItemClickListener(SelectInfoFragment selectInfoFragment) {
        fragment = selectInfoFragment;
    }

    @Override
    public void itemClick(int position) {
        fragment.remove();
        if (fragment.selectBackCall != null) {
            List<String> value = new ArrayList<>();
            // A position outside showData throws IndexOutOfBoundsException here, after the
            // fragment has already been removed.
            value.add(fragment.showData.get(position));
            fragment.selectBackCall.selectMoreInfo(value);
        }
    }
}
