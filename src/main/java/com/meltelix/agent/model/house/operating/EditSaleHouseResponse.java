/*
 * Wraps one EditHouseData, the full editable house record, as data.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.base.data.LFBaseResponse;

public class EditSaleHouseResponse extends LFBaseResponse{
    public EditHouseData data;
}
