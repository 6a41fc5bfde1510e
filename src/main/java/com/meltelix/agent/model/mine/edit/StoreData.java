package com.meltelix.agent.model.mine.edit;

/**
 * A store within a company.
 */
public class StoreData {
    public int id;
    public String name;
}
