/*
 * Adapts a ListIterator over E into a read-only ListIterator over C. Backward moves and index
 * queries pass straight to the wrapped iterator, and previous results go through transform. add
 * and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

abstract class DelegatingListIterator<C, E> extends ForwardingIterator<C, E> implements ListIterator<C> {

    DelegatingListIterator(ListIterator<E> delegate) {
        super(delegate);
    }

    @Override
    public final void add(C e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // delegate is held by the superclass; the constructor only accepts a ListIterator, so this
        // cast holds.
        return ((ListIterator<E>) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator<E>) delegate).nextIndex();
    }

    @Override
    public final C previous() {
        return transform(((ListIterator<E>) delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator<E>) delegate).previousIndex();
    }

    @Override
    public final void set(C e) {
        throw new UnsupportedOperationException();
    }
}
