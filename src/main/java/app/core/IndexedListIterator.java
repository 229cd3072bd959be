package app.core;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * Implementation of {@code ListIterator} that supports random access
 * to the elements.
 */
abstract class IndexedListIterator extends UnmodifiableListIterator {
  
  /**
   * Fixed at construction, so elements added to or removed from the backing sequence later are not
   * seen.
   */
  private final int size;
  /**
   * The cursor sits between elements. next() reads at position and then advances; previous() steps
   * back first and then reads. For example, with size 3 and start 3, hasNext() is false and
   * previous() returns get(2).
   */
  private int position;

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * cursor position is {@code start}. The implementation must be able to
   * access, via {@link #get}, all elements with indexes returned by
   * {@link #nextIndex} in the range {@code [start, size)}.
   */
  protected IndexedListIterator(int size, int start) {
    // Rejects an invalid start before any field is set.
    Preconditions.checkPositionIndex(start, size, "index");
    this.size = size;
    this.position = start;
  }

  /**
   * Returns the element with the specified index. This method is called by
   * {@link #next()} and {@link #previous()}.
   */
  protected abstract Object get(int index);

  /**
   * {@code true} unless the iterator has reached the end of the list.
   */
  @Override
  public final boolean hasNext() {
    return position < size;
  }

  /**
   * {@code true} unless the iterator has reached the beginning of the list.
   */
  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  /**
   * @throws NoSuchElementException {@inheritDoc}
   */
  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  /**
   * @throws NoSuchElementException {@inheritDoc}
   */
  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    // Returns -1 when the cursor is at the start of the list.
    return position - 1;
  }

}
