/*
 * VIP pay payload; unlike the super VIP one, paySum here is a BigDecimal.
 */
package com.meltelix.agent.model.login;

import java.math.BigDecimal;

public class VipPayData {
    public BigDecimal paySum;
    public String requestString;
    public String invitationCode;
}
