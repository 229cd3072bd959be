package app.core;

/**
 * Empty abstract base with no members, state or constructor logic.
 */
public abstract class ProviderBase {}
