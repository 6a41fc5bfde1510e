package com.elvitor.framework.ares.analytics.model;

/**
 * 页面上报接口参数　
 */
public class AMPageView extends AnalyticsModel {

	/**
	 * 会话顺序号
	 */
	public String session_sequence_num;
	/**
	 * 上一跳页面名称
	 */
	public String previous_page_name;
	/**
	 * 上一跳页面参数
	 */
	public String previous_page_param;
	/**
	 * 页面加载耗时
	 */
	public String load_time;
	/**
	 * 页面访问耗时
	 */
	public String page_time;
	/**
	 * PV操作ID 选填
	 */
	public String pv_ext;
}
