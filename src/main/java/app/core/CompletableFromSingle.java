/*
 * Adapts a single-value reactive source into a Completable that ignores the value. Each
 * subscription subscribes to the wrapped source anew through an observer. That observer passes on
 * the Disposable and any error unchanged and turns success into completion.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

public final class CompletableFromSingle extends Completable {
    final SingleSource source;

    static final class SingleToCompletableObserver implements SingleObserver {
        final CompletableObserver observer;

        SingleToCompletableObserver(CompletableObserver completableObserver) {
            this.observer = completableObserver;
        }

        @Override
        public void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        /**
         * The success value is dropped; only the fact of success reaches the downstream observer.
         */
        @Override
        public void onSuccess(Object obj) {
            this.observer.onComplete();
        }
    }

    public CompletableFromSingle(SingleSource singleSource) {
        this.source = singleSource;
    }

    @Override
    protected void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new SingleToCompletableObserver(completableObserver));
    }
}
