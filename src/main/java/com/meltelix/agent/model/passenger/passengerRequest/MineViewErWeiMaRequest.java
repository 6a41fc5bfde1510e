/*
 * Same createSeeQRCode path and private ciId accessors as ViewErWeiMaRequest; only the
 * annotation's container differs, mine_back_up_list_layout here instead of
 * passenger_detail_layout.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.mine_back_up_list_layout, loading = R.layout.loading, path = "/customer/createSeeQRCode")
public class MineViewErWeiMaRequest extends AgentServerRequest {

    private Integer ciId;

    public Integer getCiId() {
        return ciId;
    }

    public void setCiId(Integer ciId) {
        this.ciId = ciId;
    }
}
