/*
 * Item-click handler for the town list of a ChooseDistrictFragment. It passes only the tapped
 * position to clickTownItem and ignores the row view and id, so the fragment resolves the town
 * from the position alone.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment_ViewBinding;

public class ChooseDistrictTownClickListener implements AdapterView.OnItemClickListener {
    final ChooseDistrictFragment_ViewBinding binding;
    final ChooseDistrictFragment fragment;

    public ChooseDistrictTownClickListener(ChooseDistrictFragment_ViewBinding chooseDistrictFragment_ViewBinding, ChooseDistrictFragment chooseDistrictFragment) {
        this.binding = chooseDistrictFragment_ViewBinding;
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.clickTownItem(position);
    }
}
