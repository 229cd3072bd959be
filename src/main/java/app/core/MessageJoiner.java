package app.core;

/**
 * Joins the parts of a validation message, with no separator between them.
 */
public final class MessageJoiner {
  private MessageJoiner() {
  }

  public static String join(Object... parts) {
    return MessageBuilder.build(parts);
  }

  public static String concat(Object... parts) {
    return MessageBuilder.build(parts);
  }
}
