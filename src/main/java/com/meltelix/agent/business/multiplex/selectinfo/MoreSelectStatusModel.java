/*
 * Holds one option's text and a status, where 1 marks it selected.
 */
package com.meltelix.agent.business.multiplex.selectinfo;

public class MoreSelectStatusModel {
    public int status;
    public String date;

    public MoreSelectStatusModel() {
    }
}
