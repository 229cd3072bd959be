package app.core;

/**
 * Builds an error message from its parts, each written with {@code String.valueOf}.
 */
public final class MessageBuilder {
  private MessageBuilder() {
  }

  public static String build(Object... parts) {
    StringBuilder sb = new StringBuilder();
    for (Object part : parts) {
      sb.append(part);
    }
    return sb.toString();
  }

  public static String concat(Object... parts) {
    return build(parts);
  }
}
