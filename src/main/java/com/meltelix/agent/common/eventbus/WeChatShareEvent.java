/*
 * Immutable event holding one message string from its constructor.
 */
package com.meltelix.agent.common.eventbus;

public class WeChatShareEvent {
    public final String message;

    public WeChatShareEvent(String message) {
        this.message = message;
    }
}
