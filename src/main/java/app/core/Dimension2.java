/*
 * Size value that is either a pixel count or an undefined marker. Pixels keeps its int in an
 * instance, but its equality, hash and text rules live in static methods that take the raw int,
 * and the instance methods delegate to them so that boxed and raw values share one rule. Undefined
 * is a singleton that equals any Undefined.
 */
package app.core;

public interface Dimension2 {

    /** A size in pixels; the static methods work on the unboxed value. */
    final class Pixels implements Dimension2 {
        private final int px;

        private Pixels(int px) {
            this.px = px;
        }

        /**
         * Stores the int as given; range checking is a separate call to validate.
         */
        public static final Dimension2.Pixels box(int px) {
            return new Dimension2.Pixels(px);
        }

        /**
         * Returns px unchanged when it is positive; for example, validate(3) returns 3, while
         * validate(0) or any negative value throws.
         */
        public static int validate(int px) {
            if (px <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
            return px;
        }

        public static boolean equalsImpl(int px, Object other) {
            if (!(other instanceof Dimension2.Pixels)) {
                return false;
            }
            // Equality compares only px, and any non-Pixels object, including a boxed Integer, is
            // unequal.
            return px == ((Dimension2.Pixels) other).getPx();
        }

        public static int hashCodeImpl(int px) {
            return Integer.hashCode(px);
        }

        public static String toStringImpl(int px) {
            return "Pixels(px=" + px + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(px, other);
        }

        public final int getPx() {
            return px;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(px);
        }

        @Override
        public String toString() {
            return toStringImpl(px);
        }
    }

    final class Undefined implements Dimension2 {
        public static final Dimension2.Undefined INSTANCE = new Dimension2.Undefined();

        private Undefined() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Dimension2.Undefined)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since every Undefined is equal
            // to every other.
            return -2093724603;
        }

        @Override
        public String toString() {
            return "Undefined";
        }
    }
}
