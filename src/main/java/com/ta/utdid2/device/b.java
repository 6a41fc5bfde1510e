/*
 * Builds a token once per process from the value stored via c.a(context), the phone's IMEI and
 * IMSI, and the current time, then caches it in the static field a. The class monitor guards the
 * cache and lock e guards the build. An Adler32 checksum over five of the token's values is stored
 * on the token.
 */
package com.ta.utdid2.device;

import com.ta.utdid2.android.utils.PhoneInfoUtils;
import com.ta.utdid2.android.utils.StringUtils;
import android.content.Context;

import java.util.zip.Adler32;


public class b {
	private static a a;
	static String k = "d6fc3a4a06adbde89223bvefedc24fecde188aaa9161";
	static final Object e = new Object();

	// Adler32 checksum over the token's fields
	static long a(a deviceToken) {
		if (deviceToken != null) {
			String targetSrcString = String
					.format("%s%s%s%s%s", deviceToken.f(),
							deviceToken.getDeviceId(), deviceToken.a(),
							deviceToken.e(), deviceToken.d());
			if (!StringUtils.isEmpty(targetSrcString)) {
				Adler32 checksum = new Adler32();
				checksum.reset();
				checksum.update(targetSrcString.getBytes());

				return checksum.getValue();
			}
		}

		// A null token yields 0L.
		return 0L;
	}

	private static a a(Context context) {
		if (context == null) {
			return null;
		}

		a deviceToken = new a();
		c deviceKeyManager;
		synchronized (e) {
			deviceKeyManager = c.a(context);
			String utdid = deviceKeyManager.getValue();
			if (!StringUtils.isEmpty(utdid)) {
				// Drops one trailing newline; only a single newline is removed.
				if (utdid.endsWith("\n")) {
					utdid = utdid.substring(0, utdid.length() - 1);
				}

				deviceToken = new a();
				long registerTime = System.currentTimeMillis();
				String imei = PhoneInfoUtils.getImei(context);
				String imsi = PhoneInfoUtils.getImsi(context);
				deviceToken.d(imei);
				deviceToken.b(imei);
				deviceToken.b(registerTime);
				deviceToken.c(imsi);
				deviceToken.e(utdid);
				// The checksum is computed after the other setters so that it covers the values
				// just filled in.
				deviceToken.a(a(deviceToken));
			} else {
				return null;
			}
		}

		return deviceToken;
	}

	public synchronized static a b(Context context) {
		// Once a token is built it is returned without touching context; a null build result is
		// not cached, so later calls try again.
		if (a != null) {
			return a;
		} else if (context != null) {
			a = a(context);

			return a;
		}

		return null;
	}
}
