/*
 * Persists the logged-in agent's profile from a LoginData object into a private SharedPreferences
 * file, and rebuilds a LoginData from it on demand. writeLoginResponse saves all twelve fields in
 * one edit, and readLoginResponse reads the same twelve keys with "" or 0 as defaults.
 * cleanLoginResponse overwrites them with exactly those defaults, so after a clean a read looks
 * the same as before any login. The separate upgrade value shares the file, but the write and
 * clean methods leave it alone.
 */
package com.meltelix.agent.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.meltelix.agent.model.login.LoginData;

public class LoginPreference {

	private final static String FILE_NAME = "login_preference";

	private LoginPreference() {

	}

	/**
	 * Each constant's name equals its key string. The write, read and clean methods must all use
	 * the same twelve constants, or a field would be saved under one key and read from another.
	 */
	private final static String uuid = "uuid";
	private final static String agent_id = "agent_id";
	private final static String name = "name";
	private final static String agent_type = "agent_type";
	private final static String city_id = "city_id";
	private final static String city_type = "city_type";
	private final static String city_name = "city_name";
	private final static String verified_status = "verified_status";
	private final static String mobile = "mobile";
	private final static String head_round_img_url = "head_round_img_url";
	private final static String im_id = "im_id";
	private final static String im_password = "im_password";
	private final static String upgrade_ver = "upgrade";

	/**
	 * Needs both a context and a login item. If either is null nothing is written, and any earlier
	 * profile stays in place.
	 */
	public static void writeLoginResponse(Context context, LoginData item) {
		if (context != null && item != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			// A null String field passed to putString removes its key, so that field reads back as
			// "" rather than null.
			editor.putString(LoginPreference.uuid, item.uuid);
			editor.putInt(LoginPreference.agent_id, item.agentId);
			editor.putString(LoginPreference.name, item.name);
			editor.putInt(LoginPreference.agent_type, item.agentType);
			editor.putInt(LoginPreference.city_id, item.cityId);
			editor.putInt(LoginPreference.city_type, item.cityType);
			editor.putString(LoginPreference.city_name, item.cityName);
			editor.putInt(LoginPreference.verified_status, item.verifiedStatus);
			editor.putString(LoginPreference.mobile, item.mobile);
			editor.putString(LoginPreference.head_round_img_url,
					item.headRoundImgUrl);
			editor.putString(LoginPreference.im_id, item.imId);
			editor.putString(LoginPreference.im_password, item.imPassword);
			editor.apply();
		}
	}

	public static LoginData readLoginResponse(Context context) {
		if (context != null) {
			// For a non-null context a new LoginData is always returned, even if nothing was ever
			// saved. An empty uuid and an agentId of 0 are what a never-written or cleaned store
			// yields.
			LoginData item = new LoginData();
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			item.uuid = sp.getString(uuid, "");
			item.agentId = sp.getInt(agent_id, 0);
			item.name = sp.getString(name, "");
			item.agentType = sp.getInt(agent_type, 0);
			item.cityId = sp.getInt(city_id, 0);
			item.cityType = sp.getInt(city_type, 0);
			item.cityName = sp.getString(city_name, "");
			item.verifiedStatus = sp.getInt(verified_status, 0);
			item.mobile = sp.getString(mobile, "");
			item.headRoundImgUrl = sp.getString(head_round_img_url, "");
			item.imId = sp.getString(im_id, "");
			item.imPassword = sp.getString(im_password, "");

			return item;
		}
		// Only a null context produces null here.
		return null;
	}

	public static void cleanLoginResponse(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString(LoginPreference.uuid, "");
			editor.putInt(LoginPreference.agent_id, 0);
			editor.putString(LoginPreference.name, "");
			editor.putInt(LoginPreference.agent_type, 0);
			editor.putInt(LoginPreference.city_id, 0);
			editor.putInt(LoginPreference.city_type, 0);
			editor.putString(LoginPreference.city_name, "");
			editor.putInt(LoginPreference.verified_status, 0);
			editor.putString(LoginPreference.mobile, "");
			editor.putString(LoginPreference.head_round_img_url, "");
			editor.putString(LoginPreference.im_id, "");
			editor.putString(LoginPreference.im_password, "");
			editor.apply();
		}
	}

	/**
	 * Stored under "upgrade" in the login file; cleanLoginResponse leaves it in place, so it
	 * survives a logout that clears the profile.
	 */
	public static void writeUpgrade(Context context, String version) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.putString(LoginPreference.upgrade_ver, version);
			editor.apply();
		}
	}

	public static String readUpgrade(Context context) {
		if (context != null) {
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			return sp.getString(upgrade_ver, "");
		}
		return "";
	}

}
