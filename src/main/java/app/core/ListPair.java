/*
 * Pairs two lists of possibly different element types behind unmodifiable views. Changes to the
 * original lists still show through, and a null list throws NullPointerException.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class ListPair<T, U> {
    private final List<T> first;
    private final List<U> second;

    public ListPair(List<T> first, List<U> second) {
        this.first = Collections.unmodifiableList(first);
        this.second = Collections.unmodifiableList(second);
    }

    public List<U> getSecond() {
        return this.second;
    }

    public List<T> getFirst() {
        return this.first;
    }
}
