package app.core;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

/**
 * Completes when the action runs successfully, calls onError if
 * the action throws.
 */
public final class RunnableCompletable extends Completable {
    
    final CompletionAction action;
    
    public RunnableCompletable(CompletionAction action) {
        this.action = action;
    }
    
    @Override
    protected void H0(CompletableObserver observer) {
        // The observer gets the disposable before the action runs. Disposing it does not stop the
        // action; it only suppresses the terminal signal.
        Disposable d = EmptyDisposable.create();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown instead of delivered.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // Once disposed, errors go to the global handler so they are not lost.
                GlobalErrorHandler.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
