/*
 * Adapts a MaybeSource into a Completable. Each subscriber gets a bridging observer that turns
 * success and completion alike into onComplete, drops the success value and passes errors through.
 * fuseToMaybe gives operators an equivalent Maybe that ignores the element, routed through the
 * RxJava assembly hook.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToMaybe;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElement;
import io.reactivex.plugins.RxJavaPlugins;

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
        // Each subscription subscribes to the source anew, with its own observer.
        source.subscribe(new MaybeToCompletableObserver(cs));
    }

    @Override
    public io.reactivex.Maybe fuseToMaybe() {
        return RxJavaPlugins.onAssembly(new MaybeIgnoreElement(this.source));
    }

    static final class MaybeToCompletableObserver implements MaybeObserver, Disposable {

        Disposable upstream;

        final CompletableObserver downstream;

        MaybeToCompletableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream; a second onSubscribe is rejected and that
            // Disposable is disposed, so downstream hears onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onSuccess(Object value) {
            // After a terminal signal, upstream is swapped for the DISPOSED marker. isDisposed
            // then reports true, and the source's Disposable is no longer held.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        public void dispose() {
            // Disposes the real upstream first, then swaps in the marker so later isDisposed calls
            // report true.
            this.upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(error);
        }
    }

}
