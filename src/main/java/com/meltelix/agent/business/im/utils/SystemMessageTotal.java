/*
 * Serializable holder pairing a system message model with its sub-message model in two public
 * fields.
 */
package com.meltelix.agent.business.im.utils;

import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.SystemMsgModel;

import java.io.Serializable;

public class SystemMessageTotal implements Serializable{

	public SystemMsgModel systemMsgModel;
	public BaseSubSystemMsgModel baseSubSystemMsgModel;

}
