/*
 * Checks that EncryptDecrypt, built from a passphrase, reproduces a fixed Base64 ciphertext for a
 * non-ASCII word and turns it back. It also checks that a wrong passphrase or input that is not
 * ciphertext raises EncryptDecryptException.
 */
package net.rendatec.services.aes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptDecryptTest {

	// Valores calculados con openssl (aes-192-cbc, clave y vector del SHA-384 de la frase)
	private static final String CIFRADO = "1cTZrmJt503/QMVN+aPKCQ==";

	@Test
	public void encryptGivesOpensslCipherText() throws Exception {
		assertEquals(CIFRADO, new EncryptDecrypt("otra clave").encrypt("mañana"));
	}

	@Test
	public void decryptGivesPlainTextBack() throws Exception {
		assertEquals("mañana", new EncryptDecrypt("otra clave").decrypt(CIFRADO));
	}

	@Test(expected = EncryptDecryptException.class)
	public void decryptWithWrongPassphraseThrows() throws Exception {
		// A shorter passphrase gives different key material, so the test expects an exception, not
		// some other text.
		new EncryptDecrypt("otra").decrypt(CIFRADO);
	}

	@Test(expected = EncryptDecryptException.class)
	public void decryptOfNonCipherTextThrows() throws Exception {
		new EncryptDecrypt("otra clave").decrypt("no es texto cifrado");
	}
}
