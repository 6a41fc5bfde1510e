/*
 * Request to the grab-customer path; its annotation also names a container view and a loading
 * layout, and its boxed fields stay null until they are set.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

@RequestConfig(container = R.id.main_container,loading = R.layout.loading,path = "/customer/grabCustomer.action")
public class CatchChatRequest extends AgentServerRequest{
    public Integer chatId;//聊天记录Id
    public ArrayList<Integer> townIds;//经纪人状态为接单时必传(多个)
}
