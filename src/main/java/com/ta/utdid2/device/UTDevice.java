package com.ta.utdid2.device;

import android.content.Context;

import unnamed.StringHelper;

public class UTDevice {
	/**
	 * Falls back to a fixed all-f value when no token or an empty one is available.
	 */
	public static String getUtdid(Context context) {
		a deviceToken = b.b(context);
		if (deviceToken == null || StringHelper.isEmpty(deviceToken.f())) {
			return "ffffffffffffffffffffffff";
		}

		return deviceToken.f();
	}

	public static String getUtdidForUpdate(Context context) {
		// An empty value maps to the same fallback as getUtdid.
		String utdid = c.a(context).h();
		if (utdid == null || StringHelper.isEmpty(utdid)) {
			return "ffffffffffffffffffffffff";
		} else {
			return utdid;
		}
	}
}
