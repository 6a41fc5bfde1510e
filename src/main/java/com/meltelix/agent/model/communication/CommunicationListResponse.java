package com.meltelix.agent.model.communication;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

/**
 * Response whose data is the list of items, and it may be null.
 */
public class CommunicationListResponse extends LFBaseResponse {
    public ArrayList<CommunicationListItemEntity> data;
}
