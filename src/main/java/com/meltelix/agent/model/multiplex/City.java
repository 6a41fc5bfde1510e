package com.meltelix.agent.model.multiplex;

import java.io.Serializable;

/**
 * One city of the city list; sortLetters is filled on the client for the letter index.
 */
public class City implements Serializable {
    public int id;
    public String name;
    /**
     * Null until the client sets it, so set it before sorting or indexing.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
