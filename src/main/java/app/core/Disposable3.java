/*
 * Defines a releasable resource and a factory that builds one from a CreationTarget and a
 * CreationContext, with a DefaultDisposable.Factory instance exposed as the default factory.
 */
package app.core;

public interface Disposable3 {

    public interface Factory {

        public static final class Companion {

            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }

        final Companion COMPANION = Companion.INSTANCE;
        final Factory defaultFactory = new DefaultDisposable.Factory();

        Disposable3 create(CreationTarget target, CreationContext context);
    }

    void release();
}
