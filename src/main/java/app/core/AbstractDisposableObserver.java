/*
 * Base for single-value observers that keep their upstream subscription in an atomic reference so
 * it can be cancelled. onSubscribe stores the upstream once and then calls the onStart hook, and
 * dispose and isDisposed act on that same reference, where the disposed marker shows cancellation.
 */
package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver
        implements SingleObserver, Disposable {
    
    final AtomicReference<Disposable> upstream = new AtomicReference<>();
    
    /** Called once the upstream has been set. */
    protected void onStart() {
        
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
        // A second upstream is disposed and refused, so onStart runs at most once for each
        // observer.
        if (EndConsumerHelper.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }
    
    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
    
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
