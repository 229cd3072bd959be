package app.core;

/**
 * What a {@link Mapper} returns for the object it maps.
 */
public interface MapResult {
}
