/*
 * Serializable holder of a year, month, day and hour as plain ints.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class SelectTimeEntity implements Serializable{
    public int year;
    public int month;
    public int day;
    public int hour;
}
