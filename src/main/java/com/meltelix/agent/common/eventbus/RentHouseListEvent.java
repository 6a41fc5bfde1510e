/*
 * Mutable event object naming a house to show, by id alone or through a list model.
 */
package com.meltelix.agent.common.eventbus;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class RentHouseListEvent {

    public RentHouseListEvent() {
    }

    public static class DetailEvent {

        private int houseId;
        private BaseHouseListModel model;

        /**
         * Leaves model null, so getModel callers must handle that case.
         */
        public DetailEvent(int houseId) {
            this.houseId = houseId;
        }

        /**
         * model must be non-null, and houseId is copied here, so a later setModel does not change
         * getHouseId.
         */
        public DetailEvent(BaseHouseListModel model) {
            this.model = model;
            this.houseId = model.getHouseId();
        }

        public BaseHouseListModel getModel() {
            return model;
        }

        public void setModel(BaseHouseListModel model) {
            this.model = model;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }
    }
}
