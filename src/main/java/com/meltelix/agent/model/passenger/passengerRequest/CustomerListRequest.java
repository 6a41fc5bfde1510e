/*
 * Declares no fields, so it carries only what AgentServerRequest defines plus its annotation's
 * path, container and loading layout.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.phone_book_layout, loading = R.layout.loading, path = "/customer/getCustomers.action")
public class CustomerListRequest extends AgentServerRequest {
}
