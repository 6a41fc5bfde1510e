/*
 * Declares no members beyond ICallbackCode; the extra type only separates this callback.
 */
package com.meltelix.agent.huawei.android.hms.agent.push.handler;

import com.meltelix.agent.huawei.android.hms.agent.common.ICallbackCode;

public interface QueryAgreementHandler extends ICallbackCode{
}
