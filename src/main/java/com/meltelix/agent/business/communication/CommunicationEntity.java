/*
 * Declares an empty class in the communication package, with no fields and no methods.
 */
package com.meltelix.agent.business.communication;

public class CommunicationEntity {
}
