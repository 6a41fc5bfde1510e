/*
 * Groups two event types as nested classes; the outer class carries no data of its own.
 */
package com.meltelix.agent.common.eventbus;

/**
 * Events posted by new-house list items: open the project detail, or report a customer to it.
 */
public class NewHouseListEvent {

    public NewHouseListEvent() {
    }

    /**
     * subEstateId is fixed at construction; position starts at 0 and is set afterwards.
     */
    public static class DetailEvent {

        private int subEstateId;
        private int position;

        public DetailEvent(int subEstateId) {
            this.subEstateId = subEstateId;
        }

        public int getSubEstateId() {
            return subEstateId;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Both values are given at construction and can only be read afterwards.
     */
    public static class ReportActionEvent {

        private int subEstateId;
        private String subEstateName;

        public ReportActionEvent(int subEstateId, String subEstateName) {
            this.subEstateId = subEstateId;
            this.subEstateName = subEstateName;
        }

        public int getSubEstateId() {
            return subEstateId;
        }

        public String getSubEstateName() {
            return subEstateName;
        }
    }
}
