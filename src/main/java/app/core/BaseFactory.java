/*
 * Empty abstract class declaring no fields, constructors or methods.
 */
package app.core;

public abstract class BaseFactory {
}
