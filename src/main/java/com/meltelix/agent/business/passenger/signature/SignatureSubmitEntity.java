/*
 * Serializable holder pairing a signature address string with a time string.
 */
package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;

public class SignatureSubmitEntity implements Serializable {
    public String address;
    public String time;
}
