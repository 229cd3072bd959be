package app.core;

/**
 * Empty base of the static utility classes.
 */
public abstract class UtilityBase {
}
