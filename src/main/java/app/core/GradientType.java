package app.core;

/**
 * Enum of the two gradient kinds, linear and radial.
 */
public enum GradientType {
  LINEAR,
  RADIAL,
}
