package app.core;

import com.google.zxing.ResultPoint;

/**
 * Swaps the first and third elements of a ResultPoint array when enabled.
 */
public final class ArraySwapper {
    private final boolean enabled;

    ArraySwapper(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Does nothing when disabled, for null, or for arrays shorter than three; otherwise swaps in
     * place.
     */
    public void swapFirstAndThird(ResultPoint[] points) {
        if (enabled && points != null && points.length >= 3) {
            ResultPoint temp = points[0];
            points[0] = points[2];
            points[2] = temp;
        }
    }
}
