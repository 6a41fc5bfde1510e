/*
 * Ranking result: a total_pv count, a ranking number and a list of ShopCountData rows. It
 * implements Serializable.
 */
package com.meltelix.agent.model.mine.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 获取经营排名实体类
 */
public class RankNumModel implements Serializable{

    public int                total_pv;
    public List<ShopCountData> agentAreaList;
    public int                ranking;

}
