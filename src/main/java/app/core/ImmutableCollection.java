/*
 * Base for read-only collections: every mutator shown throws UnsupportedOperationException, and
 * subclasses supply size, iteration and copyInto. toArray either copies a slice straight from a
 * backing array, when a subclass exposes one through getBackingArray and the start and end
 * indices, or sizes the target array and lets copyInto fill it.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
   private static final Object[] EMPTY_ARRAY = new Object[0];

   ImmutableCollection() {}

   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * Writes the elements into target starting at offset; toArray calls it with offset 0 once
    * target is known to have room for size elements.
    */
   abstract int copyInto(Object[] target, int offset);

   /**
    * Returning null tells toArray that there is no array to slice, so getStartIndex and
    * getEndIndex are called only when a subclass overrides this.
    */
   Object[] getBackingArray() {
      return null;
   }

   int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   public final Object[] toArray(Object[] target) {
      int size = this.size();
      int length = target.length;
      // Three cases. With size 3 and a target of length 5, slot 3 is set to null and copyInto
      // fills slots 0 to 2. With an exact-length target, the array is filled in place. With a
      // shorter target, a new array of the target's component type is made, or a slice is copied
      // from the backing array.
      if (length < size) {
         Object[] backing = this.getBackingArray();
         if (backing != null) {
            // Passing target.getClass() keeps the requested array type, so a String[] argument
            // yields a String[].
            return Arrays.copyOfRange(backing, this.getStartIndex(), this.getEndIndex(), target.getClass());
         }

         // Allocate a new array of the same component type
         if (length != 0) {
            target = Arrays.copyOf(target, 0);
         }

         target = Arrays.copyOf(target, size);
      } else if (length > size) {
         target[size] = null;
      }

      this.copyInto(target, 0);
      return target;
   }
}
