/*
 * Wraps AES with the key string p, which the constructor replaces by its Base64 encoding. c
 * Base64-encodes raw bytes before encrypting, a encrypts an already-encoded string, and b decrypts
 * with the same key.
 */
package com.ta.utdid2.device;

import android.util.Base64;

import java.util.Random;

import com.ta.utdid2.android.utils.AESUtils;

public class d {
	private static Random a = new Random();
	private String p = "XwYp8WL8bm6S4wu6yEYmLGy4RRRdJDIhxCBdk3CiNZTwGoj1bScVZEeVp9vBiiIsgwDtqZHP8QLoFM6o6MRYjW8QqyrZBI654mqoUk5SOLDyzordzOU5QhYguEJh54q3K1KqMEXpdEQJJjs1Urqjm2s4jgPfCZ4hMuIjAMRrEQluA7FeoqWMJOwghcLcPVleQ8PLzAcaKidybmwhvNAxIyKRpbZlcDjNCcUvsJYvyzEA9VUIaHkIAJ62lpA3EE3H";
	public d() {
		// The key here is encoded with the NO_WRAP flag, while class e passes DEFAULT, so the two
		// keys need not match.
		p = com.ta.utdid2.android.utils.Base64.encodeToString(p.getBytes(), Base64.NO_WRAP);
	}

	public String c(byte[] data) {
		String base64Data = com.ta.utdid2.android.utils.Base64.encodeToString(data, Base64.NO_WRAP);
		String newb64 = AESUtils.encrypt(p, base64Data);

		return newb64;
	}

	public String a(String base64) {
		String newb64 = AESUtils.encrypt(p, base64);
		return newb64;
	}

	public String b(String base64) {
		String newb64 = AESUtils.decrypt(p, base64);

		return newb64;
	}
}
