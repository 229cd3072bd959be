/*
 * Exposes one fixed integer assigned in a static initializer.
 */
package app.core;

public abstract class IconResources {
    public static final int ICON_RES_ID;

    static {
        ICON_RES_ID = 2131231098;
    }
}
