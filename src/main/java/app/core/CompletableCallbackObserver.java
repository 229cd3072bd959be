/*
 * Subscribes to a Completable and also acts as its own Disposable: the atomic reference holds the
 * upstream Disposable, and either terminal event overwrites it with the disposed marker. As a
 * result, isDisposed reports true after completion or error, not only after dispose.
 */
package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableCallbackObserver extends AtomicReference implements CompletableObserver, Disposable {

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    /**
     * No error callback exists here, so the error is wrapped and sent to the global RxJava error
     * hook rather than dropped.
     */
    @Override
    public void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the first upstream Disposable is stored; setOnce refuses to replace one that is
        // already set.
        DisposableHelper.setOnce(this, disposable);
    }
}
