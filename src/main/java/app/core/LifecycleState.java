package app.core;

/**
 * Enum of three lifecycle stages, declared in the order create, start, resume.
 */
public enum LifecycleState {
  ON_CREATE,

  ON_START,

  ON_RESUME,
}
