/*
 * Static entry points that forward to TripleDes: the Default variants use its built-in key and
 * return null on failure, and the keyed variants take a Base64 key and propagate exceptions.
 */
package com.ls.bs.endn.des;

public class CipherFacade {
	public static String encryptDefault(String clearText) {
		return TripleDes.encryptWithDefault(clearText);
	}
	
	public static String decryptDefault(String desString) {
		return TripleDes.decryptWithDefault(desString);
	}
	
	public static String encrypt(String clearText, String key) throws Exception{
		return TripleDes.encrypt(clearText, key);
	}
	
	public static String decrypt(String desString, String key) throws Exception {
		return TripleDes.decrypt(desString, key);
	}
	

}
