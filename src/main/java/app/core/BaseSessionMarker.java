/*
 * Declares an empty abstract class, with no fields and no methods.
 */
package app.core;

public abstract class BaseSessionMarker {
}
