/*
 * A single encoder for a language pair; its static block builds field descriptors named
 * sourceLanguage and targetLanguage, with tags 1 and 2. The private constructor keeps INSTANCE as
 * the only instance.
 */
package app.core;

final class LanguagePairEncoder implements ObjectEncoder {
  static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

  static {
    FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
    TagBuilder sourceLanguageTag = new TagBuilder();
    sourceLanguageTag.tag(1);
    sourceLanguageBuilder.withProperty(sourceLanguageTag.build()).build();
    FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
    TagBuilder targetLanguageTag = new TagBuilder();
    targetLanguageTag.tag(2);
    targetLanguageBuilder.withProperty(targetLanguageTag.build()).build();
  }

  private LanguagePairEncoder() {}

  @Override
  public void encode(Object obj, Object context) {
    IteratorNotifier.accept(obj);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
}
