/*
 * Collects elements through the inherited add, after passing 4 to the base constructor, then wraps
 * the filled part of the contents array in an ImmutableArrayList.
 */
package app.core;

public final class ArrayListBuilder extends ArrayBuilderBase {
    public ArrayListBuilder() {
        super(4);
    }

    public final ArrayListBuilder append(Object element) {
        super.add(element);
        return this;
    }

    public final ImmutableArrayList build() {
        this.forceCopy = true;
        return ImmutableArrayList.fromArray(this.contents, this.size);
    }
}
