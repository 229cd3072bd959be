package app.core;

/**
 * A key of a {@link GroupedLinkedMap}; released when its group is dropped, so it can be reused.
 */
interface CacheKey {
    void release();
}
