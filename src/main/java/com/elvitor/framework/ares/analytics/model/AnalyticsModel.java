/*
 * Shared report fields that AMEvent and AMPageView inherit. It holds session, page, user, location
 * and network details. All are public Strings except config_version, an Integer that stays null
 * until set.
 */
package com.elvitor.framework.ares.analytics.model;

import com.elvitor.framework.ares.core.AresModel;

/**
 * Analytics类型接口参数
 */
public class AnalyticsModel extends AresModel {

	/**
	 * 上报id
	 */
	public String id;
	/**
	 * 服务上报程序生成的唯一id
	 */
	public String config_id;
	/**
	 * app上报类型
	 */
	public String type;
	/**
	 * 当前页面
	 */
	public String page_name;
	/**
	 * 用户id
	 */
	public String user_id;
	/**
	 * 用户上报的唯一id
	 */
	public String p_num;
	/**
	 * Parameters for the page in page_name, alongside previous_page_param and next_page_param in
	 * the subclasses.
	 */
	public String page_param;
	/**
	 * 单个session中上报点个数
	 */
	public String p_count;
	/**
	 * 经纬度
	 */
	public String longitude;
	/**
	 * Second half of the coordinate pair begun by longitude, kept as text like every other field
	 * here.
	 */
	public String latitude;
	/**
	 * 网络类型
	 */
	public String net_type;
	/**
	 * sessionid
	 */
	public String session_id;
	/**
	 * 用户创建session的时间戳
	 */
	public String session_create_time;
	/**
	 * config version
	 */
	public Integer config_version;
	
	/**
	 * 城市
	 */
	public String city;
	
	/**
	 * 页面id
	 */
	public String page_id;
	
	/**
	 * 电话
	 */
	public String telephone;
}
