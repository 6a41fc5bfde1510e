/*
 * Response whose data is a list of strings returned by the check.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class CheckSensitiveResponse extends LFBaseResponse {
    public ArrayList<String> data;
}
