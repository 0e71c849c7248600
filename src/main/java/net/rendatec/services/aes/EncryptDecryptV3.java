/*
 * Static helpers that build a new EncryptDecrypt on every call from the key returned by getKey, so
 * the system property is read again each time and no cipher state is shared between calls. Errors
 * are printed, not thrown.
 */
package net.rendatec.services.aes;

public class EncryptDecryptV3 {
	
	public static String encrypt(String str) {
		String output = "";
		EncryptDecrypt encripta;
		String key = "";
		if (str != null) {
			key= getKey();
			try {
				encripta = new EncryptDecrypt(key);
				output = encripta.encrypt(str);
			} catch (EncryptDecryptException e) {
				e.printStackTrace();
			}
		} else {
			// Null input returns an empty string without reading the key, the same value a failed
			// encryption leaves in output.
			output = "";
		}
		return output;
	}

	public static String decrypt(String str) {
		String output = "";
		EncryptDecrypt encripta;
		String key="";
		if (str != null) {
			key= getKey();
			try {
				encripta = new EncryptDecrypt(key);
				output = encripta.decrypt(str);
			} catch (EncryptDecryptException e) {
				e.printStackTrace();
				// null indica que el texto no se pudo descifrar
				output = null;
			}
		} else {
			output = "";
		}
		return output;
	}

	private static String getKey() {
		// La clave se puede dar con -Dnet.rendatec.services.aes.key
		String key=System.getProperty("net.rendatec.services.aes.key", "YOUR_SECRET_KEY");
		return key;
	}
}
