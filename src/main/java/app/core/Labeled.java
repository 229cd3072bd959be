package app.core;

/**
 * Single-method interface for objects that expose a string label.
 */
public interface Labeled {
  String getLabel();
}
