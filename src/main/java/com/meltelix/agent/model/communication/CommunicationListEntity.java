/*
 * Declares no fields or methods of its own.
 */
package com.meltelix.agent.model.communication;

public class CommunicationListEntity {
}
