/*
 * Returns a device identifier string, falling back to a fixed all-f placeholder when the lookup
 * yields null or an empty value.
 */
package com.ta.utdid2.device;

import com.ta.utdid2.android.utils.StringUtils;
import android.content.Context;


public class UTDevice {
	public static String getUtdid(Context context) {
		a deviceToken = b.b(context);
		if (deviceToken == null || StringUtils.isEmpty(deviceToken.f())) {
			return "ffffffffffffffffffffffff";
		}

		return deviceToken.f();
	}

	/**
	 * Reads its value through c.a(context).h() rather than through the token cached by b.b.
	 */
	public static String getUtdidForUpdate(Context context) {
		String utdid = c.a(context).h();
		if (utdid == null || StringUtils.isEmpty(utdid)) {
			return "ffffffffffffffffffffffff";
		} else {
			return utdid;
		}
	}
}
