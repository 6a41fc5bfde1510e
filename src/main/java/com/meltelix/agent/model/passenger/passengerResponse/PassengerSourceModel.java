package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.model.passenger.PassengerSourceEntity;

import java.util.ArrayList;

/**
 * @description 客户来源
 */
public class PassengerSourceModel {
	/*
	 *  依据来源分类
	 */
	public ArrayList<PassengerSourceEntity> privateCustomerList;
	/* 今日分客*/
	public int dispatchedPrivateCusTotal;
}
