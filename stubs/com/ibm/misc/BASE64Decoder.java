// Sustituto de la clase del runtime de IBM: delega en java.util.Base64.
package com.ibm.misc;

import java.util.Base64;

public class BASE64Decoder {

	public byte[] decodeBuffer(String str) {
		return Base64.getDecoder().decode(str);
	}
}
