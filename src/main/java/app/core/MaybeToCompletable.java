package app.core;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;

/**
 * Completable that completes when the wrapped MaybeSource succeeds or completes
 * and forwards its error otherwise.
 */
public final class MaybeToCompletable extends Completable implements FuseToMaybe {

    final MaybeSource source;

    public MaybeToCompletable(MaybeSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver cs) {
        // Each subscriber gets its own bridging observer.
        source.b(new MaybeToCompletableObserver(cs));
    }

    @Override
    public io.reactivex.Maybe toMaybe() {
        // Wraps the original Maybe source rather than this Completable, so the converted form
        // subscribes to the source directly.
        return ErrorPlugins.onAssembly(new MaybeIgnoreValue(this.source));
    }

    static final class MaybeToCompletableObserver implements MaybeObserver2, Disposable {

        Disposable upstream;

        final CompletableObserver downstream;

        MaybeToCompletableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void onSubscribe(Disposable disposable) {
            // validate rejects a second upstream, so downstream receives onSubscribe at most once.
            if (DisposableHelper2.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onSuccess(Object value) {
            // The success value is dropped and only completion is signalled. Replacing upstream
            // with DISPOSED makes isDisposed report true after any terminal signal.
            upstream = DisposableHelper2.DISPOSED;
            downstream.onComplete();
        }

        public void dispose() {
            // The upstream is disposed before the DISPOSED marker replaces it, so the real
            // subscription is the one cancelled.
            this.upstream.dispose();
            upstream = DisposableHelper2.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper2.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            upstream = DisposableHelper2.DISPOSED;
            downstream.onError(error);
        }
    }

}
