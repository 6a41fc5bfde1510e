/*
 * Holds two lists of AccusationEntity records, one for images and one for sell points. They sit in
 * private fields, so callers read and replace them only through the paired getters and setters,
 * and each list stays null until it is set.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;
import java.util.List;

public class AccusationContent implements Serializable {

    private List<AccusationEntity> imgAccusation;

    private List<AccusationEntity> sellpointAccusation;

    /**
     * Returns the stored list reference itself, so changes made to that list are seen through this
     * object.
     */
    public List<AccusationEntity> getImgAccusation() {
        return imgAccusation;
    }

    public void setImgAccusation(List<AccusationEntity> imgAccusation) {
        this.imgAccusation = imgAccusation;
    }

    public List<AccusationEntity> getSellpointAccusation() {
        return sellpointAccusation;
    }

    public void setSellpointAccusation(
            List<AccusationEntity> sellpointAccusation) {
        this.sellpointAccusation = sellpointAccusation;
    }
}
