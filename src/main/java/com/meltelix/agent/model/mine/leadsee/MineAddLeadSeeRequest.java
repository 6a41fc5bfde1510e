/*
 * Request body for adding a showing. Its public fields are filled through the setters before the
 * request is sent. The RequestConfig annotation supplies the add action path and the loading
 * layout shown while the request runs.
 */
package com.meltelix.agent.model.mine.leadsee;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Records a showing of a house (bizId; type 1 second-hand, 2 new house, 3 rent) to a customer.
 */
@RequestConfig(loading = R.layout.loading, path = "/customer/houseSee/add.action")
public class MineAddLeadSeeRequest extends AgentServerRequest {
    /**
     * Id of the house that was shown, read together with type, which says what kind of house it
     * is.
     */
    public int bizId;
    public int type;
    public String cusName;
    public String cusMobile;
    public String mark;
    public long seeTime;
    public int cityId;
    /**
     * Optional link to a private customer, sent beside the plain name and mobile fields above.
     */
    public int customerId;

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCusMobile(String cusMobile) {
        this.cusMobile = cusMobile;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setSeeTime(long seeTime) {
        this.seeTime = seeTime;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
