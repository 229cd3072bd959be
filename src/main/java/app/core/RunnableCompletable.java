/*
 * Runs the action synchronously on each subscription after handing the observer an empty
 * disposable, and the state of that disposable decides whether the outcome is delivered.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Completes when the action runs successfully, calls onError if
 * the action throws.
 */
public final class RunnableCompletable extends Completable {
    
    final Action action;
    
    public RunnableCompletable(Action action) {
        this.action = action;
    }
    
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The empty disposable can only record that the observer disposed; it cannot interrupt an
        // action that is already running.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors, such as a VirtualMachineError, are rethrown instead of being delivered
            // to the observer.
            Exceptions.throwIfFatal(e);
            // If the observer disposed while the action ran, the error can't be delivered, so it
            // goes to the global handler.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
