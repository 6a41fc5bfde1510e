/*
 * Pairs an isShare flag, a nullable Integer, with the text in extSourceDesc.
 */
package com.meltelix.agent.model.housedetail;

public class erpSharAndDescModel {
    public Integer isShare;
    public String extSourceDesc;
}
