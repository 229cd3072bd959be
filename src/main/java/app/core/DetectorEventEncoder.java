/*
 * Singleton object encoder for a detector event. Its static initializer builds field descriptors
 * for errorCode, isColdCall, imageInfo and detectorOptions.
 */
package app.core;

final class DetectorEventEncoder implements ObjectEncoder {
  /**
   * This is the only instance, because the constructor is private.
   */
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  static {
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    TagBuilder errorCodeTag = new TagBuilder();
    // The tag numbers follow declaration order, so errorCode is 1 and detectorOptions is 4.
    errorCodeTag.tag(1);
    errorCode.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
    TagBuilder isColdCallTag = new TagBuilder();
    isColdCallTag.tag(2);
    isColdCall.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.tag(3);
    imageInfo.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.tag(4);
    detectorOptions.withProperty(detectorOptionsTag.build()).build();
  }

  private DetectorEventEncoder() {}

  @Override
  public final void encode(Object o, Object o2) {
    // The value is checked before the second argument is cast to the encoder context.
    ValueChecks.check(o);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
