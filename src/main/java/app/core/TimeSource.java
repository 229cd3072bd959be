package app.core;

/**
 * Supplies a time as a long; units are up to the implementation.
 */
public interface TimeSource {
  long getTime();
}
