package app.core;

import java.util.Map;

public abstract class MapFactory2 {
    /**
     * Each call returns a new, independent LinkedHashMapImpl instance.
     */
    public static final Map create() {
        return new LinkedHashMapImpl();
    }
}
