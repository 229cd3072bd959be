/*
 * Abstract class with no members, so it cannot be instantiated directly and can only be extended.
 */
package app.core;

public abstract class Placeholder2 {
}
