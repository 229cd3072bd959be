/*
 * Single-instance ObjectEncoder whose class initializer builds descriptors for four fields tagged
 * in order: durationMs 1, detectorOptions 2, eventType 3, errorCode 4.
 */
package app.core;

final class SessionEventEncoder implements ObjectEncoder {
    static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    static {
        // Runs once at class initialization, after INSTANCE has been assigned, because static
        // initializers run in source order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        TagBuilder builder2 = new TagBuilder();
        builder2.tag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        TagBuilder builder4 = new TagBuilder();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("eventType");
        TagBuilder builder6 = new TagBuilder();
        builder6.tag(3);
        builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("errorCode");
        TagBuilder builder8 = new TagBuilder();
        builder8.tag(4);
        builder7.withProperty(builder8.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private SessionEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        IteratorNotifier.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
