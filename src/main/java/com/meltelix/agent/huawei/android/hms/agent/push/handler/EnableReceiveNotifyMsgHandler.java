/*
 * Empty extension of ICallbackCode that gives this callback its own distinct type.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface EnableReceiveNotifyMsgHandler extends ICallbackCode{

}
