/*
 * Holds the Future of a scheduled task in an atomic reference, so it can be disposed from any
 * thread. Two sentinel FutureTasks mark the finished and disposed states. setFuture and dispose
 * race through compare-and-set, and a future that arrives after disposal is cancelled at once.
 * Cancellation asks for interruption unless the calling thread is the one stored in runner.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

abstract class FutureDisposable extends AtomicReference<Future> implements Disposable {
    protected static final FutureTask FINISHED;
    protected final Runnable task;
    protected static final FutureTask DISPOSED_TASK;
    protected Thread runner;

    public final void setFuture(Future future) {
        Future p;
        // Retries until the new future is stored, unless a sentinel is seen first; after FINISHED
        // the future is simply ignored.
        do {
            p = get();
            if (p == FINISHED) {
                return;
            }
            if (p == DISPOSED_TASK) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(p, future));
    }

    public final boolean isDisposed() {
        Future f = get();
        return f == FINISHED || f == DISPOSED_TASK;
    }

    FutureDisposable(Runnable task) {
        this.task = task;
    }

    public final void dispose() {
        Future b;
        Future f = get();
        if (f != FINISHED) {
            b = DISPOSED_TASK;
            // Only the thread that wins the swap cancels, and only if a future was already stored;
            // if it was null, a later setFuture sees DISPOSED_TASK and cancels then.
            if (f != b && compareAndSet(f, b) && f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    static {
        FINISHED = new FutureTask(Functions.EMPTY_RUNNABLE, null);
        DISPOSED_TASK = new FutureTask(Functions.EMPTY_RUNNABLE, null);

    }
}
