package app.core;

/**
 * Empty base of the compat helper classes.
 */
public abstract class CompatBase {
}
