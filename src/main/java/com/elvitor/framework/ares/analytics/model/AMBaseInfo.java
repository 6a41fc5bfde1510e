/*
 * Plain data holder for device and app details sent with a report. Every field is a public String
 * left null until set, and the only behaviour comes from AresModel.
 */
package com.elvitor.framework.ares.analytics.model;

import com.elvitor.framework.ares.core.AresModel;

/**
 * 设备信息接口参数
 */
public class AMBaseInfo extends AresModel {

	/**
	 * app类型
	 */
	public String type;
	/**
	 * 设备号
	 */
	public String guid;
	public String imsi;
	/**
	 * 客户端ip
	 */
	public String ip;
	/**
	 * 渠道
	 */
	public String channel;
	/**
	 * sdk号
	 */
	public String sdk_version;
	/**
	 * 操作系统平台
	 */
	public String os_plant;
	/**
	 * app版本号
	 */
	public String app_version;
	/**
	 * 操作系统版本
	 */
	public String os_version;
	public String app_device;
	/**
	 * 分辨率
	 */
	public String resolution_ratio;
	/**
	 * app_build
	 */
	public String app_build;
	/**
	 * 上报时间戳
	 */
	public String report_time;
	public String token;
	public String project_id;
}
