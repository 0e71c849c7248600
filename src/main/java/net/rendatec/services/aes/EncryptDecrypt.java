package net.rendatec.services.aes;

import com.ibm.misc.BASE64Decoder;
import com.ibm.misc.BASE64Encoder;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key and vector both come from the passphrase, so the same passphrase and text always give the
 * same ciphertext.
 */
public class EncryptDecrypt {

	/*
	 * NOTAS IMPORTANTES: - El dato de entrada que se codificará se convierte a
	 * UTF-16 LE.
	 */

	private byte[] key = new byte[24];
	private byte[] vector = new byte[16];
	/**
	 * Initialized once and reused, since doFinal resets them; do not use one instance from several
	 * threads at once.
	 */
	private Cipher ecipher;
	private Cipher dcipher;

	public EncryptDecrypt(String key) throws EncryptDecryptException {
		this(key, "AES");
	}

	private EncryptDecrypt(String passPhrase, String algorithm) throws EncryptDecryptException {
		try {
			generateKey(passPhrase);
			SecretKey skeySpec = new SecretKeySpec(key, algorithm);
			IvParameterSpec iv = new IvParameterSpec(vector);

			// Cipher para codificar
			ecipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
			ecipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

			// Cipher para decodificar
			dcipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
			dcipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
		} catch (Exception exc) {
			throw new EncryptDecryptException(exc.getMessage());
		}
	}

	/**
	 * Codificar una cadena de caracteres.
	 * 
	 * @param str Texto sencillo.
	 * @return Texto cifrado.
	 * @throws EncryptDecryptException Se produce algún error en la codificación.
	 */
	public String encrypt(String str) throws EncryptDecryptException {
		try {
			// Padding always adds 1 to 16 bytes: "hola" is 8 bytes, so 16 bytes, 24 Base64
			// characters.
			byte[] utf16 = str.getBytes("UTF-16LE");
			byte[] enc = ecipher.doFinal(utf16);
			return new BASE64Encoder().encode(enc);
		} catch (Exception exc) {
			throw new EncryptDecryptException("EncryptDecrypt.encrypt: " + exc.toString());
		}
	}

	/**
	 * Decodificar una cadena de caracteres.
	 * 
	 * @param str Texto cifrado.
	 * @return Texto sencillo.
	 * @throws EncryptDecryptException Se produce algún error en la decodificación.
	 */
	public String decrypt(String str) throws EncryptDecryptException {
		try {
			byte[] dec = new BASE64Decoder().decodeBuffer(str);
			// A wrong key or altered text usually fails here, on the padding check.
			byte[] decrypt = dcipher.doFinal(dec);
			return new String(decrypt, "UTF-16LE");
		} catch (Exception exc) {
			throw new EncryptDecryptException("EncryptDecrypt.decrypt: " + exc.toString());
		}
	}

	// Los primeros 24 bytes del SHA-384 son la clave y los 16 siguientes el vector
	private void generateKey(String password) throws EncryptDecryptException {
		byte[] passwordBytes = null;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA-384");
			passwordBytes = password.getBytes("UTF-8");
			byte[] keySha = md.digest(passwordBytes);
			int keyIndex = 0;
			int vectorIndex = 0;
			// SHA-384 yields 48 bytes: 0-23 form the AES-192 key, 24-39 the vector, the last 8 go
			// unused.
			for (int i = 0; i < key.length + vector.length; i++) {
				if (i < key.length) {
					key[keyIndex] = keySha[i];
					keyIndex++;
				} else {
					vector[vectorIndex] = keySha[i];
					vectorIndex++;
				}
			}
		} catch (Exception exc) {
			throw new EncryptDecryptException("EncryptDecrypt.encrypt: " + exc.toString());
		}
	}
}
