/*
 * Adds entrustment evidence for a house. It sends paper-entrustment, look-anytime and owner flags,
 * plus a nested EntrustByPaperRequest that holds the paper details.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

/**
 * 添加委托证据
 */
@RequestConfig(container = R.id.main_layout, loading = R.layout.loading, path = "/sale//addDelegateRecord.action")
public class AddDelegateRecordRequest extends HouseServerRequest {

    public int houseId;
    public int isEntrustByPaper;
    public EntrustByPaperRequest entrustByPaperRequest;
    public int isLookAnytime;
    public int isOwner;

    /**
     * Each kind of evidence is a list of strings, so several certificate numbers or images can be
     * sent for one kind; validTime is a plain long.
     */
    public static class EntrustByPaperRequest{
        public long validTime;
        public ArrayList<String> premisesPermitNo;//房产证编号
        public ArrayList<String> protocolImage;//业主签章
        public ArrayList<String> contactIdCard;//业主身份证照片
        public ArrayList<String> delegateIdCard;//委托人身份证照片
        public ArrayList<String> delegateProtocolImage;//代理人签章
    }
}
