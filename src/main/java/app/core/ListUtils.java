/*
 * Builds a mutable two-element ArrayList holding the given values in argument order.
 */
package app.core;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class ListUtils {
    public static List of(Object first, Object second) {
        return Lists.newArrayList(new Object[]{first, second});
    }
}
