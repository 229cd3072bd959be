/*
 * Gives each constant an explicit number from 0 to 2, returned by getNumber independent of the
 * ordinal.
 */
package app.core;

public enum PerformanceMode implements NumberedEnum {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    private final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
