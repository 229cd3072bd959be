/*
 * Base for immutable random-access lists: every mutating List method throws
 * UnsupportedOperationException, and all reads are built on size() and get(i), which subclasses
 * supply. The static factories return the shared empty list for size zero, wrap arrays in
 * ArrayImmutableList, and reuse an immutable input unless it is a partial view. copyOf rejects
 * null elements, indexOf and lastIndexOf return -1 for null, and subList returns ImmutableSubList
 * views over this list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends ImmutableCollection2 implements List, RandomAccess {

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * One iterator, built over the empty list at position 0, is shared by every empty list.
   */
  private static final UnmodifiableListIterator EMPTY_ITERATOR =
      new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

  ImmutableList2() {}

  public static ImmutableList2 empty() {
    return ArrayImmutableList.EMPTY;
  }

  public static ImmutableList2 copyOf(Collection elements) {
    // An immutable input is returned directly unless isPartialView reports true, in which case its
    // elements are copied into a new array.
    if (elements instanceof ImmutableCollection2) {
      ImmutableList2 list = ((ImmutableCollection2) elements).asImmutableList();
      if (!list.isPartialView()) {
        return list;
      }
      Object[] array = list.toArray();
      return construct(array, array.length);
    }
    Object[] array = elements.toArray();
    // Other collections are snapshotted with toArray and scanned for nulls, and the message names
    // the first null index; for example, [a, null] fails with "at index 1".
    for (int i = 0; i < array.length; i++) {
      if (array[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return construct(array, array.length);
  }

  static ImmutableList2 construct(Object[] contents, int size) {
    // Size zero maps to the shared empty instance, so every empty list made by construct is the
    // same object.
    if (size == 0) {
      return ArrayImmutableList.EMPTY;
    }
    return new ArrayImmutableList(contents, size);
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }

    List other = (List) object;
    final int size = size();
    if (size != other.size()) {
      return false;
    }

    // When the other list also has random access, elements are compared by index; otherwise both
    // iterators are walked in step.
    if (other instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!ObjectUtils.equal(get(i), other.get(i))) {
          return false;
        }
      }
      return true;
    }

    Iterator iterator = iterator();
    Iterator otherIterator = other.iterator();
    while (iterator.hasNext()) {
      // We know the other list has the same size.
      if (!otherIterator.hasNext()) {
        return false;
      }
      Object element = iterator.next();
      Object otherElement = otherIterator.next();
      if (!ObjectUtils.equal(element, otherElement)) {
        return false;
      }
    }
    return !otherIterator.hasNext();
  }

  @Override
  public final ImmutableList2 asImmutableList() {
    return this;
  }

  @Override
  public final int hashCode() {
    // This is the same formula as List.hashCode, so equal lists of other types hash alike; for
    // example, [a, b] gives 31*(31+a.hashCode())+b.hashCode().
    int hashCode = 1;
    for (int i = 0, n = size(); i < n; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final int indexOf(Object object) {
    // A null query returns -1 without scanning, which also makes contains(null) false.
    if (object == null) {
      return -1;
    }
    for (int i = 0, n = size(); i < n; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  int copyIntoArray(Object[] dst, int offset) {
    // Copies starting at the given offset and returns the next offset.
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ImmutableList2 subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // A full-length range returns this list and an empty range returns the shared empty list;
    // otherwise the result is a view, so subList(1, 4) on a list of size 5 gives a 3-element view
    // starting at index 1.
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return ArrayImmutableList.EMPTY;
    }
    return new ImmutableSubList(this, fromIndex, length);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final UnmodifiableListIterator listIterator(int index) {
    IndexChecks.checkPosition(index, size(), "index");
    // Empty lists get the shared EMPTY_ITERATOR instead of a new iterator.
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }
    return new IndexedListIterator(this, index);
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }
}
