/*
 * Empty abstract class; extending it adds no state or behaviour.
 */
package app.core;

public abstract class BaseMarker3 {
}
