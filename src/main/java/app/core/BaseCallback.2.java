package app.core;

/**
 * Declares nothing, so subclasses add every member they need themselves.
 */
public abstract class BaseCallback {
}
