/*
 * Triple-DES (DESede) encryption of UTF-8 strings under keys given as Base64 text, producing
 * Base64 ciphertext through Android's Base64 with the DEFAULT flag. encrypt and decrypt rebuild
 * the key with parseKey on every call, then use Cipher "DESede" with the provider's default mode
 * and padding. The WithDefault variants send DEFAULT_KEY through that same path and turn any
 * exception into null. Helpers generate a random DESede key, Base64-encode it or write its raw
 * bytes to a file. encryptEcb instead takes the key as the raw UTF-8 bytes of a string.
 */
package com.ls.bs.endn.des;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TripleDes {

	/**
	 * Decoded as Base64 by parseKey for the WithDefault calls; it must yield at least 24 bytes, or
	 * DESedeKeySpec throws InvalidKeyException.
	 */
	private static String DEFAULT_KEY = "REPLACE_WITH_BASE64_DESEDE_KEY" ;
	
    public static SecretKey generateKey2() throws NoSuchAlgorithmException {
    	KeyGenerator keyGen = KeyGenerator.getInstance("DESede");
    	SecretKey secretKey = keyGen.generateKey();
        return secretKey;
    }

    private static String generateKeyBase64() throws NoSuchAlgorithmException{
    	SecretKey key = TripleDes.generateKey2();

    	// Base64.DEFAULT inserts line breaks and a trailing newline into the key text.
    	byte[] keybytes = Base64.encode(key.getEncoded(),Base64.DEFAULT);
    	String encryptKey  = new String(keybytes);
        return encryptKey;
    }
    
    private static void writeKeyFile(SecretKey key, File file) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException
    {
        // Going through SecretKeyFactory extracts the 24 raw key bytes. The file holds raw bytes,
        // not Base64, so it cannot be passed straight to parseKey.
        DESedeKeySpec keySpec = (DESedeKeySpec) SecretKeyFactory.getInstance("DESede").getKeySpec (key, DESedeKeySpec.class);
        byte[] rawKey = keySpec.getKey();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(rawKey);
        fileOutputStream.close();
    }   
    
    private static SecretKey loadDefaultKey() throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
    	byte[] rawKey = Base64.decode(DEFAULT_KEY,Base64.DEFAULT);
    	DESedeKeySpec keyspec = new DESedeKeySpec(rawKey);
    	final SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(keyspec);
    	return secretKey; 
    }

    /**
     * Base64 text is decoded to raw bytes, and DESedeKeySpec uses the first 24 of them; fewer
     * bytes throw.
     */
    private static SecretKey parseKey(String keyBase64)
            throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        byte[] rawKey = null;
        SecretKey secretKey = null;

        rawKey = Base64.decode(keyBase64,Base64.DEFAULT);
        DESedeKeySpec keyspec = new DESedeKeySpec(rawKey);
        secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(keyspec);
        System.err.println("key.toString() " + secretKey.toString());
        return secretKey;
    }
    
    

    
    public static String encryptWithDefault(String text) {
        try {
            return encrypt(text, DEFAULT_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String encrypt(String passCode, final String key) throws Exception {
        String encryptedPass = null; 
        SecretKey keyobj = parseKey(key);
        // Null or blank text returns null without encrypting. The key is parsed first, so a
        // malformed key throws even for blank text.
        if(!(passCode == null || "".equals(passCode.trim())) && keyobj != null)
        {
        	byte[] encryptedbytes = null;
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, keyobj);
            encryptedbytes = cipher.doFinal(passCode.getBytes("UTF-8"));
            encryptedPass = new String(Base64.encode(encryptedbytes, Base64.DEFAULT));
        }        
        return encryptedPass;   
    }    
    
    public static String decryptWithDefault(final String pwdText) {
        try {
            return decrypt(pwdText, DEFAULT_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String decrypt(final String crypted,final String key) throws Exception {
        byte[] encbytes = null;
        String pass     = null;
        SecretKey keyobj = parseKey(key);   
        // The same blank check applies here. Otherwise the Base64 is decoded, decrypted and read
        // as UTF-8, the reverse of encrypt.
        if(!(crypted == null || "".equals(crypted.trim())) && keyobj != null)
        {
        	encbytes = Base64.decode(crypted,Base64.DEFAULT);
            Cipher ci = Cipher.getInstance("DESede");
            ci.init(Cipher.DECRYPT_MODE, keyobj);
            byte[] deccypedBytes = ci.doFinal(encbytes);
            pass = new String(deccypedBytes, "utf-8");
        }         
        return pass; 
    }      


	/**
	 * The key is the UTF-8 bytes of encryptKey, so it needs at least 24 bytes; ECB mode and PKCS5
	 * padding are named explicitly rather than left to the provider default.
	 */
	public static String encryptEcb(final String plainText,final String encryptKey) throws Exception{
	    Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
	    byte[] b = encryptKey.getBytes("utf-8");
	    DESedeKeySpec ks = new DESedeKeySpec(b);

	    SecretKeyFactory skf = SecretKeyFactory.getInstance("desede");

	    SecretKey k = skf.generateSecret(ks);
	    
	    cipher.init(Cipher.ENCRYPT_MODE, k);
	    String str = plainText;
	    byte[] cipherText = cipher.doFinal(str.getBytes("UTF-8"));
	    String encoder_ciphertext = new String(Base64.encode(cipherText,Base64.DEFAULT));
	    
		return encoder_ciphertext;
	}
    
    
    
    
}
