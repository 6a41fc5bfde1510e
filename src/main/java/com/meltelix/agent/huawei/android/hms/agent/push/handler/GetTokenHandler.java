/*
 * Gives this callback a separate type while keeping exactly the ICallbackCode contract.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface GetTokenHandler extends ICallbackCode{

}
