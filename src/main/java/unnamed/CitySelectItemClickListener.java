/*
 * Item-click handler for a CitySelectFragment's city list that passes the tapped position to
 * onChooseCity. The clicked view and row id are not used, so the choice depends only on the
 * position within the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.business.multiplex.areas.CitySelectFragment_ViewBinding;

public class CitySelectItemClickListener implements AdapterView.OnItemClickListener {
    final CitySelectFragment_ViewBinding binding;
    final CitySelectFragment fragment;

    public CitySelectItemClickListener(CitySelectFragment_ViewBinding citySelectFragment_ViewBinding, CitySelectFragment citySelectFragment) {
        this.binding = citySelectFragment_ViewBinding;
        this.fragment = citySelectFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.onChooseCity(position);
    }
}
