/*
 * Value type holding one Integer, made through a builder whose generated implementation is
 * AutoValue_IntValueHolder: call setValue, then build.
 */
package app.core;

public abstract class IntValueHolder {

  public static Builder builder() {
    return new AutoValue_IntValueHolder.Builder();
  }

  public abstract Integer getValue();

  /**
   * Builder for {@link IntValueHolder}.
   */
  public abstract static class Builder {
    public abstract Builder setValue(Integer value);

    public abstract IntValueHolder build();
  }
}
