package com.meltelix.agent.business.db.dbmodel;

/**
 * One key of the rent house search history with the time it was last searched. Row of the SEARCH_MINE_RENT_HOUSE_DATA table, read and written by SearchMineRentHouseDataDao.
 */
public class SearchMineRentHouseData extends BaseDbModel {

    public Long id;
    /**
     * SearchMineRentHouseDataDao puts a UNIQUE constraint on this column, so two stored rows
     * cannot share one non-null key.
     */
    public String searchKey;
    /**
     * Primitive, so an unset time is stored as 0 in the NOT NULL column.
     */
    public long searchTime;

    public SearchMineRentHouseData() {
    }

    public SearchMineRentHouseData(Long id, String searchKey, long searchTime) {
        this.id = id;
        this.searchKey = searchKey;
        this.searchTime = searchTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getSearchTime() {
        return this.searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
