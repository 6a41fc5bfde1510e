/*
 * Adds nothing to ICallbackCode, so any ICallbackCode implementation shape fits this callback
 * type.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface EnableReceiveNormalMsgHandler extends ICallbackCode{

}
