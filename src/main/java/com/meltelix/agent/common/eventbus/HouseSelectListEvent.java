package com.meltelix.agent.common.eventbus;

/**
 * Click event objects holding a list position, plus one holding a search key and its time.
 */
public class HouseSelectListEvent {

    public static class ItemClickEvent {
        public final int position;
        /**
         * Not set by the constructor, so it stays 0 unless assigned afterwards.
         */
        public int i;

        public ItemClickEvent(int position) {
            this.position = position;
        }
    }

    public static class RentItemClickEvent {
        public final int position;
        public int i;

        public RentItemClickEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Has no constructor, so searchKey starts null and searchTime 0.
     */
    public static class RentItemHistoryClickEvent {
        public String searchKey;
        public long searchTime;
    }

}
