/*
 * Serializable house list payload pairing a bonus sum with BaseHouseListModel rows.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.io.Serializable;
import java.util.List;

public class MyHouseListModel implements Serializable {
	public int bonusSum;
	public List<BaseHouseListModel> houseList;
}
