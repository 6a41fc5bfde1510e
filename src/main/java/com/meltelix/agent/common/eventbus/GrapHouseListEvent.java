/*
 * Immutable carriers for grab-house list events. They pass a house id with a coin amount, a house
 * id with a list position, or a banner entry whose name and url are exposed as a title and a link.
 */
package com.meltelix.agent.common.eventbus;

import com.meltelix.agent.model.house.home.GetBannerListResponse;

/**
 * 抢房列表事件传递bean
 */

public class GrapHouseListEvent {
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
    public static class GrapBannerActionEvent {
        final GetBannerListResponse.BannerInformation bannerInformation;

        /**
         * Both getters read straight from bannerInformation, so the event must be built with a
         * non-null banner.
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

        public GrapBannerActionEvent(GetBannerListResponse.BannerInformation bannerInformation) {
            this.bannerInformation = bannerInformation;
        }
    }
}
