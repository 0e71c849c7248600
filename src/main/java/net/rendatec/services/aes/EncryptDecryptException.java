/*
 * Checked exception holding only a message text; EncryptDecrypt turns each failure it catches into
 * one.
 */
package net.rendatec.services.aes;

public class EncryptDecryptException extends Exception {

	public EncryptDecryptException(String exc) {
		super(exc);
	}
}
