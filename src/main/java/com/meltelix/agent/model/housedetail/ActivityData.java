/*
 * An activity with an id, title, details and an end time as a java.util.Date.
 */
package com.meltelix.agent.model.housedetail;

import java.util.Date;

public class ActivityData {
    public int id;
    public String title;
    public String details;
    public Date endTime;
}
