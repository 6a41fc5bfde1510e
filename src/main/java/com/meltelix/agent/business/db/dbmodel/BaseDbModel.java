/*
 * Empty serializable supertype that lets the managers accept any model, such as AgentInfo.
 */
package com.meltelix.agent.business.db.dbmodel;

import java.io.Serializable;

public class BaseDbModel implements Serializable {
}
