/*
 * Declares an empty abstract base type with no members and no behavior.
 */
package app.core;

public abstract class AbstractCommand {}
