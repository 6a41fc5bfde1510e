/*
 * Mutable item whose private fields sit behind getters and setters: sort letters, sub-estate name
 * and id, and an int progress. Each getter returns whatever was last set, and no setter checks its
 * input.
 */
package com.meltelix.agent.model.multiplex;

public class LetterDataModel {
    private String sortLetters;
    private String subEstateName;
    /**
     * A boxed Integer, so it stays null until it is set, while progress starts at 0.
     */
    private Integer subEstateId;
    private int progress;
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public Integer getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(Integer subEstateId) {
        this.subEstateId = subEstateId;
    }

    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }
}
