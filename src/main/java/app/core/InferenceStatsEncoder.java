/*
 * Singleton ObjectEncoder. Its static block builds field descriptors named logEventKey, eventCount
 * and inferenceDurationStats, tagged 1, 2 and 3. encode verifies the value and casts the context
 * to ObjectEncoderContext, then ends with throw null. That raises a NullPointerException, so no
 * call to encode returns normally.
 */
package app.core;

final class InferenceStatsEncoder implements ObjectEncoder {
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  // Field descriptors are built for their tags only; the results are not kept.
  static {
    FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
    TagBuilder logEventKeyTag = new TagBuilder();
    logEventKeyTag.tag(1);
    logEventKey.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
    TagBuilder eventCountTag = new TagBuilder();
    eventCountTag.tag(2);
    eventCount.withProperty(eventCountTag.build()).build();
    FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
    TagBuilder inferenceDurationStatsTag = new TagBuilder();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStats.withProperty(inferenceDurationStatsTag.build()).build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private InferenceStatsEncoder() {}

  @Override
  public final void encode(Object value, Object context) {
    EncoderChecks.verify(value);
    // A context of any other type fails here with a ClassCastException.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
