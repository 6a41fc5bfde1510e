/*
 * Adds no methods; the whole contract for this callback comes from ICallbackCode.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface GetPushStateHandler extends ICallbackCode{

}
