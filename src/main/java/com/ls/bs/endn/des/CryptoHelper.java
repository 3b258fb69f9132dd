/*
 * Wraps CipherFacade's keyed encrypt and decrypt so that any exception is printed and "" is
 * returned instead, while a null result for blank input passes through unchanged.
 */
package com.ls.bs.endn.des;

public class CryptoHelper {
	public static String decryptSafe(String desString, String key) {
		String clearText = "";
		try {
			clearText = CipherFacade.decrypt(desString, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clearText;
	}
	
	
	public static String encryptSafe(String desString, String key) {
		String clearText = "";
		try {
			clearText = CipherFacade.encrypt(desString, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clearText;
	}
}
