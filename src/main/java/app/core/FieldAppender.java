package app.core;

/**
 * Writes one field of a model's {@code toString}: the value, its later lines indented by four
 * spaces, then the label of the next field.
 */
public final class FieldAppender {
  private FieldAppender() {
  }

  public static StringBuilder append(Object value, StringBuilder sb, String nextLabel) {
    sb.append(value == null ? "null" : value.toString().replace("\n", "\n    "));
    return sb.append(nextLabel);
  }
}
