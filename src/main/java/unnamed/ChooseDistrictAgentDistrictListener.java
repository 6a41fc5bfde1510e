/*
 * Handles a successful agent-district response for a ChooseDistrictFragment. It rebuilds the
 * fragment's districtList from the list given at construction, marks selections from the
 * response's district and town maps through addSelectList, and then asks the fragment to redraw.
 * The fragment's districtList and selectList are shared state that this callback rewrites in
 * place.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.multiplex.GetAgentDistrictResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseDistrictAgentDistrictListener extends DefaultNetworkListener<GetAgentDistrictResponse> {
    final List list;
    final ChooseDistrictFragment fragment;

    public ChooseDistrictAgentDistrictListener(ChooseDistrictFragment chooseDistrictFragment, FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.fragment = chooseDistrictFragment;
        this.list = list;
    }

    @Override
    public void onSuccess(GetAgentDistrictResponse response) {
        handleAgentDistrictResponse(response);
    }

    public void handleAgentDistrictResponse(GetAgentDistrictResponse response) {
        // The list is cleared before it is refilled, so a repeated response does not append
        // duplicates. A null construction list leaves it empty.
        this.fragment.districtList.clear();
        if (this.list != null) {
            this.fragment.districtList.addAll(this.fragment.getDistrictFromModel(this.list));
        }
        // selectList gets a fresh list on every response, so earlier selections are dropped.
        // arrayList is a scratch list shared by every addSelectList call in this pass.
        this.fragment.selectList = new ArrayList<>();
        ArrayList arrayList = new ArrayList<>();
        // A response with no data or no districtTownList skips the marking, so the redraw runs
        // with an empty selectList.
        if (!(response.data == null || response.data.districtTownList == null)) {
            for (Map<Integer, Integer> map : response.data.districtTownList) {
                // Each map entry is one int pair for addSelectList. For example, the map {3: 7}
                // makes one call with 3 and 7.
                for (Integer num : map.keySet()) {
                    this.fragment.addSelectList(num.intValue(), map.get(num).intValue(), this.fragment.selectList, arrayList, this.list);
                }
            }
        }
        this.fragment.refreshDistrict();
    }
}
