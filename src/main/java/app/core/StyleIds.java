/*
 * Exposes two fixed integers, one apart, set in a static initializer.
 */
package app.core;

public abstract class StyleIds {
    public static final int FIRST_STYLE;
    public static final int SECOND_STYLE;

    static {
        FIRST_STYLE = 2132018834;
        SECOND_STYLE = 2132018835;
    }
}
