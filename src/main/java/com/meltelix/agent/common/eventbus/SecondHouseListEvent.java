/*
 * Mutable event object naming a house to show, with an optional list model, list position and
 * top-part flag.
 */
package com.meltelix.agent.common.eventbus;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class SecondHouseListEvent {

    public SecondHouseListEvent() {
    }

    public static class DetailEvent {

        private int houseId;
        private BaseHouseListModel model;
        private int position;
        /**
         * position and isTopPart are set only through setters, so they start as 0 and false
         * whichever constructor is used.
         */
        private boolean isTopPart = false;

        public DetailEvent(int houseId) {
            this.houseId = houseId;
        }

        /**
         * model must be non-null, and houseId is copied once here, so setModel later leaves
         * houseId unchanged.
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

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isTopPart() {
            return isTopPart;
        }

        public void setTopPart(boolean topPart) {
            isTopPart = topPart;
        }
    }
}
