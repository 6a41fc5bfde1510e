/*
 * Declares no members of its own; implementers only need to satisfy the ICallbackCode contract.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface DeleteTokenHandler extends ICallbackCode{

}
