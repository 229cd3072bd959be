package app.core;

import java.util.List;

public abstract class ListUtils {
    public static List of(Object first, Object second) {
        return Lists.fromArray(new Object[]{first, second});
    }
}
