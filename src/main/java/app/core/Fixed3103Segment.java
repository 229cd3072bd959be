package app.core;

/**
 * Sub-class of {@link DigitEncoder} specifically for GS1 Application Identifier (3103).
 */
final class Fixed3103Segment extends DigitEncoder {

  Fixed3103Segment(BitArrayReader information) {
    super(information);
  }

  @Override
  protected int transform(int weightKilograms) {
    // The weight is returned unscaled.
    return weightKilograms;
  }

  @Override
  protected void appendSuffix(StringBuilder buf, int weightCentigrams) {
    buf.append("(3103)");
  }

}
