package app.core;

/**
 * Empty base type with no fields, constructor logic or abstract methods.
 */
public abstract class BaseEvent {
}
