package net.rendatec.services.aes;

import java.net.UnknownHostException;

public class TestClass {

	public static void main(String[] args) throws UnknownHostException {
		String original2 = "";
		String enc = null;
		EncryptDecryptV3 encripta = null;
		
		enc = EncryptDecryptV3.encrypt("hola");
		System.out.println(enc);
		original2 = EncryptDecryptV3.decrypt(enc);
		System.out.println(original2);

	}
}
