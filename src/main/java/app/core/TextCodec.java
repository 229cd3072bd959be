/*
 * Static helpers that pass a string and key bytes to CryptoUtil for signing or encoding; the
 * CipherKey overloads first call getBytes on the key.
 */
package app.core;

public abstract class TextCodec {

    public static String signString(String data, CipherKey key) {
        return CryptoUtil.sign(data, key.getBytes());
    }

    public static String signBytes(String data, byte[] keyBytes) {
        return CryptoUtil.sign(data, keyBytes);
    }

    public static String encodeString(String data, CipherKey key) {
        return CryptoUtil.encode(data, key.getBytes());
    }

    public static String encodeBytes(String data, byte[] keyBytes) {
        return CryptoUtil.encode(data, keyBytes);
    }
}
