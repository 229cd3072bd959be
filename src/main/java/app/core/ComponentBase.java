/*
 * Declares an empty abstract base class that has no members.
 */
package app.core;

public abstract class ComponentBase {
}
