/*
 * Offers a null-safe equality check in which identical references, two nulls included, are equal.
 */
package app.core;

public abstract class ObjectsCompat extends CompatBase {

    public static boolean equalsNullSafe(
        Object a,
        Object b) {
        if (a == b) { return true; } return a != null && a.equals(b);
    }

}
