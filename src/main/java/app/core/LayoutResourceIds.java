/*
 * Holds one fixed integer constant, assigned once in a static initializer.
 */
package app.core;

public abstract class LayoutResourceIds {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2131689473;
    }

}
