/*
 * Serializable guest record that holds a content text, a mobile number and an IM id.
 */
package com.meltelix.agent.model.im;

import java.io.Serializable;

public class GuestModel implements Serializable {
    public String content;
    public String guestMobile;
    public String guestHxId;
}
