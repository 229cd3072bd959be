/*
 * Makes toString report the string form of the subclass-supplied delegate.
 */
package app.core;

public abstract class DelegatingObject<T> {
    protected DelegatingObject() {
    }

    protected abstract T delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
