/*
 * initialize has no effect, however many times it is called.
 */
package app.core;

public abstract class PlatformUtils {
    public static void initialize() {
        // No-op.
    }
}
