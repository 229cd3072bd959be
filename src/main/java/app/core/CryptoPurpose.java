package app.core;

public enum CryptoPurpose {
    PURPOSE_CRYPTO(3),
    PURPOSE_SIGN(12),
    PURPOSE_ALL(15);

    private final int value;

    CryptoPurpose(int i) {
        this.value = i;
    }

    /**
     * Bit test: ALL (15) contains SIGN (12) since 15 & 12 == 12; CRYPTO (3) does not, since 3 & 12
     * == 0.
     */
    public static boolean containsPurpose(CryptoPurpose cryptoPurpose, CryptoPurpose cryptoPurpose2) {
        int i = cryptoPurpose.value;
        int i2 = cryptoPurpose2.value;
        return (i & i2) == i2;
    }

    public int getValue() {
        return this.value;
    }
}
