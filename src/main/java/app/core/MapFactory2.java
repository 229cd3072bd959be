package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapFactory2 {
    /**
     * Each call returns a new, independent LinkedHashMap instance.
     */
    public static final Map create() {
        return new LinkedHashMap();
    }
}
