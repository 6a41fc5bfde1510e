/*
 * Publish result holding the new house id and a reward value stored as text.
 */
package com.meltelix.agent.model.house.operating;

public class PublisSucessData {
    public int houseId;
    public String rewardWKB;
}
