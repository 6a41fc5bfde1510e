/*
 * Base response whose data carries the BalanceModel payment result for one grab.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CatchChatResponse extends LFBaseResponse{
   public BalanceModel data;
}
