/*
 * Groups immutable event objects for house-list actions, each holding only the values given to its
 * constructor.
 */
package com.meltelix.agent.common.eventbus;

import com.meltelix.agent.model.house.home.GetBannerListResponse;

public class GrabHouseListEvent {

    /**
     * Holds the house id and its list position.
     */
    public static class GrapActionEvent {
        private final int houseId;
        private final int position;

        public GrapActionEvent(int houseId, int position) {
            this.houseId = houseId;
            this.position = position;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Reads straight from the wrapped banner, so a null banner makes getH5Title and getUrl throw
     * NullPointerException.
     */
    public static class GrapBannerActionEvent{
        final GetBannerListResponse.BannerInformation bannerInformation;

        public GrapBannerActionEvent(GetBannerListResponse.BannerInformation bannerInformation) {
            this.bannerInformation = bannerInformation;
        }

        /**
         * The title returned is the banner's name field.
         */
        public String getH5Title() {
            return bannerInformation.name;
        }

        public String getUrl() {
            return bannerInformation.url;
        }

        public GetBannerListResponse.BannerInformation getBannerInformation() {
            return bannerInformation;
        }
    }
    /**
     * Has the same fields as VerifyGrapSecondEvent, so receivers tell the rent and second-hand
     * checks apart only by class.
     */
    public static class VerifyGrapRentEvent {
        private final int houseId;
        private final int plateType;
        private final int position;

        public VerifyGrapRentEvent(int houseId, int plateType, int position) {
            this.houseId = houseId;
            this.plateType = plateType;
            this.position = position;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getPlateType() {
            return plateType;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class VerifyGrapSecondEvent {
        private final int houseId;
        private final int plateType;
        private final int position;

        public int getHouseId() {
            return houseId;
        }

        public int getPlateType() {
            return plateType;
        }

        public int getPosition() {
            return position;
        }

        public VerifyGrapSecondEvent(int houseId, int plateType, int position) {
            this.houseId = houseId;
            this.plateType = plateType;
            this.position = position;
        }
    }

    /**
     * Pairs a house id with a coin count.
     */
    public static class DetailEvent {
        private final int houseId;
        private final int coin;

        public DetailEvent(int houseId, int coin) {
            this.houseId = houseId;
            this.coin = coin;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getCoin() {
            return coin;
        }
    }
}
