package com.meltelix.agent.common.eventbus;

/**
 * Nested holder with a public mutable success flag that is false until a sender sets it.
 */
public class HotFixEvent {

    public static class HotFixSuccess {
        public boolean isSuccess;
    }
}
