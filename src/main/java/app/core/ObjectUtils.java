package app.core;

/** Collection of common object utilities. */
public abstract class ObjectUtils extends UtilityBase {

  /**
   * Compare two objects for equality, each of which may be null.
   *
   * @param a the first object
   * @param b the second object
   * @return true if the two objects are equal or are both null, otherwise false
   */
  public static boolean equal(Object a, Object b) {
    // a == b covers both being null; equals is called only on a non-null a.
    return a == b || (a != null && a.equals(b));
  }
}
