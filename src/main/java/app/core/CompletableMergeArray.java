/*
 * Completable that subscribes to every source and finishes as soon as the first one terminates.
 * Sources come from an array or, when the array is null, from an iterable. A shared AtomicBoolean
 * lets only one inner observer pass its completion or error downstream. That observer then
 * disposes the shared CompositeDisposable, which cancels the other sources. Later errors go to
 * RxJavaPlugins and later completions are dropped. With no sources, the observer completes at
 * once.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableMergeArray extends Completable {

    private final CompletableSource[] sources;

    private final Iterable<? extends CompletableSource> sourcesIterable;

    public CompletableMergeArray(CompletableSource[] sources, Iterable<? extends CompletableSource> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        CompletableSource[] sources = this.sources;
        int n;
        // A null array means the iterable is copied into a growable array before anything is
        // subscribed. A null element or a failing iterator therefore errors the observer without
        // any subscription.
        if (sources == null) {
            sources = new CompletableSource[8];

            try {
                n = 0;
                for (CompletableSource c : sourcesIterable) {

                    if (c == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                        return;
                    }

                    if (n == sources.length) {
                        // Grows by a quarter when full: 8 slots become 10, then 12, then 15.
                        CompletableSource[] b = new CompletableSource[n + (n >> 2)];
                        System.arraycopy(sources, 0, b, 0, n);
                        sources = b;
                    }

                    sources[n++] = c;
                }
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other error from iterating goes to the observer
                // through EmptyDisposable.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, s);
                return;
            }
        } else {
            n = sources.length;
        }

        CompositeDisposable set = new CompositeDisposable();
        // The observer gets the composite before any inner subscription, so disposing it cancels
        // every source added so far and ends the loop below.
        s.onSubscribe(set);

        AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < n; i++) {
            CompletableSource c = sources[i];

            // Stops subscribing once the set is disposed, either by the downstream or because an
            // earlier source has already terminated.
            if (set.isDisposed()) {
              return;
            }
            if (c == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // A null array element errors downstream only if no source has terminated yet.
                // Sources subscribed before it are disposed with the set.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    s.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            } else {
                c.subscribe(new InnerObserver(once, set, s));
            }
        }

        // An empty source list has nothing to wait for, so it completes right away.
        if (n == 0) {
          s.onComplete();
        }
    }

    /**
     * Observer for one source. All instances share the flag, the composite and the downstream, so
     * only the first terminal event among them is delivered.
     */
    static final class InnerObserver implements CompletableObserver {
        final AtomicBoolean done;
        final CompositeDisposable disposables;
        final CompletableObserver downstream;
        Disposable upstream;

        InnerObserver(AtomicBoolean once, CompositeDisposable set, CompletableObserver observer) {
            this.done = once;
            this.disposables = set;
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
              // Removes its own disposable before disposing the set, so only the other sources get
              // cancelled.
              disposables.delete(upstream);
              disposables.dispose();
              downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (done.compareAndSet(false, true)) {
              disposables.delete(upstream);
              disposables.dispose();
              downstream.onError(throwable);
            } else {
              // A losing error can no longer reach the downstream, so it goes to the global error
              // handler instead.
              RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so that a terminal event can remove this source's disposable from the shared
            // set.
            upstream = d;
            disposables.add(d);
        }
    }

}
