/*
 * Edit response whose data is a plain string rather than an object.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

/** 编辑房源的respons
 */
public class EditHouseResponse extends LFBaseResponse {
    public String data;
}
