/*
 * Immutable pair of a lux value and an accuracy, with value semantics. equals accepts any
 * LightReadingBase and compares it through its getters, and hashCode mixes the same two fields.
 */
package app.core;

/** Value holder for a light reading in lux together with its accuracy. */
abstract class LightSample extends LightReadingBase {
  private final float lux;
  private final int accuracy;

  /** Creates a reading from the lux and accuracy values. */
  public LightSample(float lux, int accuracy) {
    this.lux = lux;
    this.accuracy = accuracy;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LightReadingBase) {
      LightReadingBase that = (LightReadingBase) obj;
      // Floats are compared by their bit patterns, so NaN equals NaN, while 0.0f and -0.0f are not
      // equal.
      return (Float.floatToIntBits(this.lux) == Float.floatToIntBits(that.getLux()))
          && (this.accuracy == that.getAccuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed by a multiply then an xor; int overflow wraps silently, so the result
    // depends on the field order.
    h *= 1000003;
    h ^= Float.floatToIntBits(lux);
    h *= 1000003;
    h ^= accuracy;
    return h;
  }

  @Override
  public int getAccuracy() {
    return accuracy;
  }

  @Override
  public float getLux() {
    return lux;
  }

  @Override
  public String toString() {
    // Produces, for example, Light{lx=12.5, accuracy=3}.
    return "Light{"
        + "lx="
        + lux
        + ", "
        + "accuracy="
        + accuracy
        + "}";
  }
}
