/*
 * Multi-choice adapter callback that stores the current selected positions and strings on
 * SelectInfoFragment, replacing any earlier ones. SelectInfoClickListener reads both fields when
 * the confirm button is pressed.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment;
import com.meltelix.agent.business.multiplex.selectinfo.adapter.SelectionMoreAdapter;

import java.util.List;

public class SelectionMoreItemClickListener implements SelectionMoreAdapter.OnItemClickListener {

    final SelectInfoFragment fragment;

    public SelectionMoreItemClickListener(SelectInfoFragment selectInfoFragment) {
        fragment = selectInfoFragment;

    }

    @Override
    public void itemClick(List<Integer> position, List<String> data) {
        fragment.selectData = data;
        fragment.selectedPositionArray = position;
    }
}
