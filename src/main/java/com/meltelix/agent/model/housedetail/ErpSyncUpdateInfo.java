/*
 * Holds an integer status and a message text.
 */
package com.meltelix.agent.model.housedetail;

public class ErpSyncUpdateInfo {

    public int status;
    public String message;
}
