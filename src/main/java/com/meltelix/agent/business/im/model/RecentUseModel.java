/*
 * Holds one public string identifier and no logic.
 */
package com.meltelix.agent.business.im.model;

public class RecentUseModel {
    public String hxId;
}
