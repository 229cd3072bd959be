/*
 * Interface with a single boolean query that reports whether the implementer is enabled.
 */
package app.core;

public interface Enablement {
    boolean isEnabled();
}
