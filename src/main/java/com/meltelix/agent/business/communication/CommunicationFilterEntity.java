/*
 * Serializable name-and-id pair for one filter choice, passed between fragments inside a Bundle.
 */
package com.meltelix.agent.business.communication;

import java.io.Serializable;

public class CommunicationFilterEntity implements Serializable {
    public String entityName;
    public int entityId;
}
