/*
 * Request sending a report on a house: houseId and houseAgentId pick the listing and the agent,
 * while reason and reasonNote carry the report text.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/sale/report.action", loading = R.layout.loading)
public class ReportHouseRequest extends HouseServerRequest {
    public int houseId;

    public int houseAgentId;

    public String reason;
    public String reasonNote;
}
