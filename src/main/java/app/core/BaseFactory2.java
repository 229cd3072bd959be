/*
 * Abstract base type with no members beyond a public no-argument constructor.
 */
package app.core;

public abstract class BaseFactory2 {

    public BaseFactory2() {}
}
