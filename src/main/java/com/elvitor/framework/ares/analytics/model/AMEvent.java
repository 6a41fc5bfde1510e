package com.elvitor.framework.ares.analytics.model;

/**
 * 事件接口参数
 */
public class AMEvent extends AnalyticsModel {

	/**
	 * 控件事件函数名
	 */
	public String event_func;
	/**
	 * 事件携带参数
	 */
	public String event_param;
	/**
	 * 跳转后的页面名称
	 */
	public String next_page_name;
	/**
	 * 跳转后的页面参数
	 */
	public String next_page_param;
	/**
	 * 事件操作ID 选填
	 */
	public String click_ext;
	/**
	 * 事件点击时间 选填
	 */
	public String click_time;
}
