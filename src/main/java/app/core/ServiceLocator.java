/*
 * Holds a shared, replaceable provider; volatile makes each reassignment visible to other threads.
 */
package app.core;

public abstract class ServiceLocator {
    public static volatile DefaultProvider provider = DefaultProvider.DEFAULT;
}
