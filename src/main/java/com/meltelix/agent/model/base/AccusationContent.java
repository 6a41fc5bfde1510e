/*
 * Holds two lists of AccusationEntity items, one for images and one for selling points, behind
 * plain getters and setters.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;
import java.util.List;

public class AccusationContent implements Serializable {
    private List<AccusationEntity> imgAccusation;
    private List<AccusationEntity> sellpointAccusation;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<AccusationEntity> getImgAccusation() {
        return imgAccusation;
    }

    /**
     * Stores the given reference as is; null or empty lists pass through unchanged.
     */
    public void setImgAccusation(List<AccusationEntity> imgAccusation) {
        this.imgAccusation = imgAccusation;
    }

    public List<AccusationEntity> getSellpointAccusation() {
        return sellpointAccusation;
    }

    public void setSellpointAccusation(List<AccusationEntity> sellpointAccusation) {
        this.sellpointAccusation = sellpointAccusation;
    }
}
