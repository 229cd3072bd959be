/*
 * Holds one delayed job for a SafeTimerQueue and moves it into or out of that queue's pending set
 * on the queue's scheduler. schedule enqueues it asynchronously; cancel first sets the flag, then
 * removes the task and, if it was still pending, asks the queue to reschedule its timer.
 */
package app.core;

import io.reactivex.Completable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedTask {

    public final SafeTimerQueue owner;
    public final AtomicBoolean cancelled;
    public final long delayMillis;
    public final Executor executor;
    public final Runnable task;

    public DelayedTask(SafeTimerQueue owner, long delay, Executor executor, Runnable task) {
        this.owner = owner;
        this.cancelled = new AtomicBoolean(false);
        this.delayMillis = delay;
        this.executor = executor;
        this.task = task;
    }

    /**
     * Returns Void so that it can serve as the Callable passed by cancel.
     */
    public final Void remove() {
		if (owner.pendingEvents.remove(this)) {
            owner.rescheduleSafeTimer();
        }
        return null;
    }
    public final void schedule() {
        Completable.fromCallable(() -> {
			owner.enqueue(this);
            return null;
        }).subscribeOn(owner.scheduler).subscribe();
    }

    public final void cancel() {
        cancelled.set(true);
        Completable.fromCallable(this::remove).subscribeOn(owner.scheduler).subscribe();
    }

}
