/*
 * Result of an invitation-code check: the VIP discount as a BigDecimal.
 */
package com.meltelix.agent.model.login;

import java.math.BigDecimal;

public class CheckInvitationCodeData {
    public BigDecimal vipDiscountAmount;// vip折扣金额
}
