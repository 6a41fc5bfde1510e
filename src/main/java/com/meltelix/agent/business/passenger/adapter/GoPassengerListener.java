/*
 * Declares two callbacks, and each receives an untyped object that the implementer must cast.
 */
package com.meltelix.agent.business.passenger.adapter;

public interface GoPassengerListener {

    void goPassListener(Object object);

    void seeAgentAddTime(Object object);
}
