/*
 * Refresh event holding a type from the constructor and a hasData flag that stays false unless
 * assigned.
 */
package com.meltelix.agent.common.eventbus;

public class TopRefreshEvent {

    public static class RefreshEvent {
        public int type;
        public boolean hasData;

        public RefreshEvent(int type) {
            this.type = type;
        }
    }
}
