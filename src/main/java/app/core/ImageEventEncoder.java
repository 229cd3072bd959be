/*
 * Single-instance ObjectEncoder whose class initializer builds descriptors for four fields tagged
 * in order: errorCode 1, imageInfo 2, isColdCall 3, params 4.
 */
package app.core;

final class ImageEventEncoder implements ObjectEncoder {
    static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    static {
        // Runs once during class initialization, after INSTANCE has been assigned, because static
        // initializers run in source order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        TagBuilder builder2 = new TagBuilder();
        builder2.tag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        TagBuilder builder4 = new TagBuilder();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
        TagBuilder builder6 = new TagBuilder();
        builder6.tag(3);
        builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("params");
        TagBuilder builder8 = new TagBuilder();
        builder8.tag(4);
        builder7.withProperty(builder8.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance this class creates.
     */
    private ImageEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        IteratorNotifier.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
