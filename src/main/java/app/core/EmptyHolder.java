/*
 * Declares a final class with no members or behaviour.
 */
package app.core;

public final class EmptyHolder {

}
