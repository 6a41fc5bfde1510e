/*
 * Decrypts AES text with key p, which the constructor replaces by its Base64 encoding using the
 * DEFAULT flag. b returns the decrypted text as is; c also Base64-decodes that text and returns it
 * as a string.
 */
package com.ta.utdid2.device;

import com.ta.utdid2.android.utils.StringUtils;
import android.util.Base64;

import com.ta.utdid2.android.utils.AESUtils;

public class e {
	private String p="XwYp8WL8bm6S4wu6yEYmLGy4RRRdJDIhxCBdk3CiNZTwGoj1bScVZEeVp9vBiiIsgwDtqZHP8QLoFM6o6MRYjW8QqyrZBI654mqoUk5SOLDyzordzOU5QhYguEJh54q3K1KqMEXpdEQJJjs1Urqjm2s4jgPfCZ4hMuIjAMRrEQluA7FeoqWMJOwghcLcPVleQ8PLzAcaKidybmwhvNAxIyKRpbZlcDjNCcUvsJYvyzEA9VUIaHkIAJ62lpA3EE3H";

	public e() {
		p=com.ta.utdid2.android.utils.Base64.encodeToString(p.getBytes(), Base64.DEFAULT);
	}

	public String b(String data) {
		String newb64 = AESUtils.decrypt(p, data);

		return newb64;
	}

	public String c(String base64encrypt) {
		String base64decrypt = AESUtils.decrypt(p, base64encrypt);

		// A null or empty decryption result, or text that fails to decode as Base64, makes c
		// return null.
		if (!StringUtils.isEmpty(base64decrypt)) {
			try {
				byte[] decoded = com.ta.utdid2.android.utils.Base64.decode(base64decrypt, Base64.DEFAULT);
				return new String(decoded);
			} catch (IllegalArgumentException e) {
			}
		}

		return null;
	}
}
