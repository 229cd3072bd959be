/*
 * Holds delayed tasks in a list sorted by due time and keeps one main-thread Handler callback
 * posted for the earliest task. enqueue runs a task at once on its executor when the queue is
 * paused or stopped, drops it when its cancel flag is already set, and otherwise inserts it,
 * re-sorts the list and calls rescheduleSafeTimer. That method removes the posted callback when
 * the list is empty, and posts a new one only when none is posted or the head task is due earlier
 * than the posted time.
 */
package app.core;

import OKL.AtomicFlagSource;
import OKL.SchedulerFactory2;
import OKL.TimeSource2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.LinkedList;

import timber.log.Timber;

/**
 * Keeps pending safe-timer tasks ordered by their time and posts a single
 * handler callback for the earliest one.
 */
public final class SafeTimerQueue {

    public final TimeSource2 config;
    public final AtomicFlagSource cancelled;
    public final Handler handler;
    public final boolean stopped;
    public final LinkedList pendingEvents;
    public final Scheduler scheduler;
    public boolean paused;
    /**
     * The callback currently posted to the handler, or null; it records the time it was scheduled
     * for, which rescheduleSafeTimer compares against.
     */
    public TimerTaskRunner pendingTimer;

    public SafeTimerQueue(TimeSource2 config, AtomicFlagSource cancelled) {
        Handler handler = new Handler(Looper.getMainLooper());
        pendingEvents = new LinkedList();
        paused = false;
        stopped = false;
        this.config = config;
        this.cancelled = cancelled;
        this.handler = handler;
        scheduler = SchedulerFactory2.create();
    }

    /**
     * Sorts in ascending order of due time; Long.compare avoids the overflow that subtracting two
     * values could cause.
     */
    public static int compareByTime(DelayedTask a, DelayedTask b) {
        return Long.compare((long) a.delayMillis, (long) b.delayMillis);
    }

    public final void rescheduleSafeTimer() {
        if (pendingEvents.isEmpty()) {
            TimerTaskRunner prev = pendingTimer;
            pendingTimer = null;
            if (prev != null) {
                handler.removeCallbacks(prev);
            }
            return;
        }

        // The head holds an absolute elapsed-realtime instant, because the post delay below
        // subtracts SystemClock.elapsedRealtime from it; for example, a head at 10500 with the
        // clock at 10000 posts after 500 ms.
        long now = ((DelayedTask) pendingEvents.get(0)).delayMillis;
        TimerTaskRunner currentTimer = pendingTimer;
        long scheduledTime = currentTimer == null ? -1 : currentTimer.scheduledTime;

        // A head due at or after the posted time keeps the existing callback. For example, with a
        // callback posted for 10500, a new head at 10300 replaces it, but a head at 10800 does
        // not.
        if (scheduledTime == -1 || scheduledTime > now) {
            pendingTimer = null;
            if (currentTimer != null) {
                handler.removeCallbacks(currentTimer);
            }
            Timber.d("Scheduling handler message for safe timer");

            // The new runner is stored before posting so that a later call can find it and remove
            // it.
            TimerTaskRunner timer = pendingTimer = new TimerTaskRunner(this, now);
            Handler h = handler;
            config.getClass();
            h.postDelayed(timer, now - SystemClock.elapsedRealtime());
        }
    }

    public final void enqueue(DelayedTask task) {
        // Paused and stopped both bypass the queue; the log call records which branch ran, using a
        // reason code.
        if (paused) {
            task.getClass();
            Timber.i("Safe timer fired reason=%s", 1);
            task.executor.execute(task.task);
            return;
        }
        if (stopped) {
            task.getClass();
            Timber.i("Safe timer fired reason=%s", 2);
            task.executor.execute(task.task);
            return;
        }
        // A task that is already cancelled is neither queued nor run.
        if (task.cancelled.get()) {
            return;
        }
        pendingEvents.add(task);
        // Re-sorting after each insert keeps the earliest task at index 0, which
        // rescheduleSafeTimer reads as the head.
        Collections.sort(pendingEvents, SafeTimerQueue::compareByTime);
        rescheduleSafeTimer();
    }
}
