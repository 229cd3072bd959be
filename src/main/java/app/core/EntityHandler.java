package app.core;

/**
 * Handles one entity class for a {@link DbRegistry}.
 */
public interface EntityHandler {
}
