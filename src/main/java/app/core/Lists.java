package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List factories.
 */
public final class Lists {
    private Lists() {
    }

    /** A new modifiable list holding the array's elements in order. */
    public static List fromArray(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
