/*
 * Returns (Long.hashCode(hash) + value) * factor with int overflow wrapping; e.g. 1, 2, 31 gives
 * 93.
 */
package app.core;

public abstract class HashUtils {
    public static int combineHash(long hash, int value, int factor) {
        return (Long.hashCode(hash) + value) * factor;
    }
}
