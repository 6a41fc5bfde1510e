/*
 * Response wrapper whose data is one HomePageInformationEntity.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.base.data.LFBaseResponse;

public class HomePageInformationResponse extends LFBaseResponse {

    public HomePageInformationEntity data;
}
