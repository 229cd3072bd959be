/*
 * Three int constants with consecutive values, each one above the previous.
 */
package app.core;

public abstract class ResourceIds {
    public static final int firstResId = 2132018898;
    public static final int secondResId = 2132018899;
    public static final int thirdResId = 2132018900;
}
