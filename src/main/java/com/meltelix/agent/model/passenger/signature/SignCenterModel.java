/*
 * Serializable holder of one signing center's numeric id and display name, read and written only
 * through its plain getters and setters.
 */
package com.meltelix.agent.model.passenger.signature;

import java.io.Serializable;

/**
 * One signing center that an appointment can be made at.
 */
public class SignCenterModel implements Serializable {
    private int centerId;
    private String centerName;

    public int getCenterId() {
        return centerId;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }
}
