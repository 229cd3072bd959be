/*
 * Fires the due entries of a SafeTimerQueue when its timer runs. It clears the queue's pending
 * timer and moves every event whose time has passed out of the pending list. Any event that fired
 * more than a second late is reported. Each due event then runs on its own executor, and finally
 * the queue is asked to reschedule.
 */
package app.core;

import OKL.ErrorReporter2;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

public final class TimerTaskRunner implements Runnable {
    public final SafeTimerQueue owner;
    public final long scheduledTime;

    public TimerTaskRunner(SafeTimerQueue safeTimerQueue, long scheduledTime) {
        this.owner = safeTimerQueue;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public final void run() {
        SafeTimerQueue safeTimerQueue = this.owner;
        // Cleared first because this timer has now fired.
        safeTimerQueue.pendingTimer = null;
        safeTimerQueue.config.getClass();
        // Compared against each task's delayMillis, which is therefore treated as an absolute
        // elapsed-realtime instant.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList dueTasks = new ArrayList();
        Iterator it = safeTimerQueue.pendingEvents.iterator();
        while (it.hasNext()) {
            DelayedTask delayedTask = (DelayedTask) it.next();
            long fireTime = delayedTask.delayMillis;
            // Pending events are ordered, so the first one still in the future ends the scan
            if (fireTime > elapsedRealtime) {
                break;
            }
            // Example: with now at 10,000 and a fire time of 8,500, 8,500 < 9,000, so "Timer fired
            // 1500ms late" is reported, but the task still runs.
            if (fireTime < elapsedRealtime - 1000) {
                RuntimeException runtimeException = new RuntimeException("Timer fired " + (elapsedRealtime - delayedTask.delayMillis) + "ms late");
                ErrorReporter2.report(runtimeException);
            }
            it.remove();
            dueTasks.add(delayedTask);
        }
        // Due tasks are collected during the scan and handed to their executors only afterwards,
        // so the pending list is not being iterated while the tasks run.
        Iterator dueIterator = dueTasks.iterator();
        while (dueIterator.hasNext()) {
            DelayedTask dueTask = (DelayedTask) dueIterator.next();
            dueTask.getClass();
            Timber.i("Safe timer fired reason=%s", 0);
            dueTask.executor.execute(dueTask.task);
        }
        safeTimerQueue.rescheduleSafeTimer();
    }
}
