/*
 * Immutable pair of a Celsius value and an accuracy, with value semantics. equals accepts any
 * TemperatureReadingBase and compares it through its getters, and hashCode mixes the same two
 * fields in a fixed order.
 */
package app.core;

/** Value holder for a temperature reading in degrees Celsius together with its accuracy. */
abstract class TemperatureSample extends TemperatureReadingBase {
  private final float celsius;
  private final int accuracy;

  /** Creates a reading from the celsius and accuracy values. */
  public TemperatureSample(float celsius, int accuracy) {
    this.celsius = celsius;
    this.accuracy = accuracy;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof TemperatureReadingBase) {
      TemperatureReadingBase that = (TemperatureReadingBase) obj;
      // Floats are compared by their bit patterns, so NaN equals NaN, while 0.0f and -0.0f differ;
      // this keeps equals consistent with hashCode.
      return (Float.floatToIntBits(this.celsius) == Float.floatToIntBits(that.getCelsius()))
          && (this.accuracy == that.getAccuracy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed by a multiply then an xor; int overflow wraps silently, so swapping the
    // field order would change the hash.
    h *= 1000003;
    h ^= Float.floatToIntBits(celsius);
    h *= 1000003;
    h ^= accuracy;
    return h;
  }

  @Override
  public int getAccuracy() {
    return accuracy;
  }

  @Override
  public float getCelsius() {
    return celsius;
  }

  @Override
  public String toString() {
    // Produces, for example, Temperature{c=21.5, accuracy=2}.
    return "Temperature{"
        + "c="
        + celsius
        + ", "
        + "accuracy="
        + accuracy
        + "}";
  }
}
