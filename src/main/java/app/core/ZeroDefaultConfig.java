/*
 * Passes one fixed set of values to ConfigDefaults and adds no state.
 */
package app.core;

public final class ZeroDefaultConfig extends ConfigDefaults {

    public ZeroDefaultConfig() {
        super(0, null, 3, null);
    }
}
