package app.core;

import java.util.List;
import java.util.Set;

/**
 * One-to-many string storage.
 */
public interface MultiValueStore {
    /**
     * Put all values collection for given key.
     *
     * @param key Key name
     * @param values Values to store
     */
    void putAll(String key, Iterable<? extends String> values);

    /**
     * Put value to value collection for given key.
     *
     * @param key Key name
     * @param value Value item to put
     */
    void put(String key, String value);

    /**
     * @return Set of keys contained in this storage.
     */
    Set<String> names();

    /**
     * Get value collection for given key.
     *
     * @param key Key name
     */
    List<String> values(String key);

    /**
     * @return true if this instance contains no keys and values, false otherwise
     */
    boolean isEmpty();

    /**
     * Declared alongside names(). Both return a set of keys.
     */
    Set<String> keys();

    /**
     * Reports whether the store is frozen. This interface does not say which operations that
     * affects.
     */
    boolean isFrozen();

    /**
     * Clear all keys and values;
     */
    void clear();
}
