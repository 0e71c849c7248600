/*
 * Round-trips "hola" through EncryptDecryptV3, printing the Base64 ciphertext and then the
 * decrypted text.
 */
package net.rendatec.services.aes;

public class TestClass {

	public static void main(String[] args) {
		String original = "";
		String enc = null;
		
		enc = EncryptDecryptV3.encrypt("hola");
		System.out.println(enc);
		original = EncryptDecryptV3.decrypt(enc);
		System.out.println(original);

	}
}
