/*
 * Purpose flags stored as bit masks, with a subset test.
 */
package app.core;

public enum CryptoPurpose {
    PURPOSE_CRYPTO(3),
    PURPOSE_SIGN(12),
    PURPOSE_ALL(15);

    private final int value;

    CryptoPurpose(int value) {
        this.value = value;
    }

    public static boolean containsPurpose(CryptoPurpose purposes, CryptoPurpose purpose) {
        int purposesBits = purposes.value;
        int purposeBits = purpose.value;
        // True when every bit of purpose is set: ALL (15) contains SIGN (12), but CRYPTO (3) does
        // not, since 3 & 12 is 0.
        return (purposesBits & purposeBits) == purposeBits;
    }

    public int getValue() {
        return this.value;
    }
}
