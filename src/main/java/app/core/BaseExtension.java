package app.core;

/**
 * Common base of the extension types; declares nothing.
 */
public interface BaseExtension {
}
