/*
 * Payload of the own-house list response, holding the listed houses and a bonus count.
 */
package com.meltelix.agent.model.houselist;

import java.io.Serializable;
import java.util.List;

public class MineHouseListData implements Serializable {
    public List<BaseHouseListModel> houseList;
    /**
     *更新小红点脉冲
     */
    public int bonusSum;
}
