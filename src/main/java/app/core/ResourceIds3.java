package app.core;

/**
 * Two constant ints, which Java inlines into their callers at compile time.
 */
public abstract class ResourceIds3 {
    public static final int mainLayoutId = 2131427341;
    public static final int secondaryLayoutId = 2131427342;
}
