// Sustituto de la clase del runtime de IBM: delega en java.util.Base64.
package com.ibm.misc;

import java.util.Base64;

public class BASE64Encoder {

	public String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
