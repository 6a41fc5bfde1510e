/*
 * Serializable holder for a status code and start and end time strings.
 */
package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;

public class TimeBucket implements Serializable {

    public int status;
    public String startTime;
    public String endTime;

}
