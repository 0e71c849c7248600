/*
 * Checks the static EncryptDecryptV3 helpers: the built-in key, empty text for null input and null
 * for input that cannot be decrypted. It also covers a key taken from a system property and
 * TestClass.main printing the ciphertext and then the plain text.
 */
package net.rendatec.services.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EncryptDecryptV3Test {

	private static final String CIFRADO = "hq4f+vttriDUOHIfnJH1vQ==";

	@Test
	public void encryptAndDecryptWithBuiltInKey() {
		assertEquals(CIFRADO, EncryptDecryptV3.encrypt("hola"));
		assertEquals("hola", EncryptDecryptV3.decrypt(CIFRADO));
	}

	@Test
	public void nullGivesEmptyText() {
		assertEquals("", EncryptDecryptV3.encrypt(null));
		assertEquals("", EncryptDecryptV3.decrypt(null));
	}

	@Test
	public void decryptOfNonCipherTextGivesNull() {
		assertNull(EncryptDecryptV3.decrypt("no es texto cifrado"));
	}

	@Test
	public void keyComesFromSystemProperty() {
		System.setProperty("net.rendatec.services.aes.key", "otra clave");
		try {
			// Mismo valor que da EncryptDecrypt con la frase "otra clave"
			assertEquals("1cTZrmJt503/QMVN+aPKCQ==", EncryptDecryptV3.encrypt("mañana"));
		} finally {
			// Clearing the property in finally lets later tests in the same JVM fall back to the
			// built-in key.
			System.clearProperty("net.rendatec.services.aes.key");
		}
	}

	@Test
	public void testClassPrintsCipherTextThenPlainText() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is captured and read back as UTF-8. System.out is restored in finally even if
		// main throws.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			TestClass.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals(CIFRADO + System.lineSeparator() + "hola" + System.lineSeparator(), buffer.toString("UTF-8"));
	}
}
