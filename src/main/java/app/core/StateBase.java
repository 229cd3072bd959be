package app.core;

/**
 * Empty abstract base declaring no fields, methods or constructors.
 */
public abstract class StateBase {}
