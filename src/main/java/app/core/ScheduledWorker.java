/*
 * Runs RxJava work on one ScheduledExecutorService from ExecutorFactory, acting as both a
 * Scheduler.Worker and a Disposable. schedule goes through scheduleTask, which wraps the runnable
 * in a ScheduledTask that a TaskContainer may track. scheduleDirect and schedulePeriodically wrap
 * it in a DirectTask, InstantPeriodicTask or PeriodicTask instead. Every entry point passes the
 * runnable through ErrorPlugins.onSchedule first and reports a RejectedExecutionException to
 * ErrorPlugins.onError rather than throwing it. The volatile disposed flag, set by dispose or
 * shutdown, makes schedule return EmptyCompletable.INSTANCE.
 */
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends Scheduler.Worker implements Disposable {
   private final ScheduledExecutorService executor;
   /**
    * Volatile, so a dispose on one thread is seen by schedule calls made on another.
    */
   volatile boolean disposed;

   public ScheduledWorker(ThreadFactory threadFactory) {
      this.executor = ExecutorFactory.create(threadFactory);
   }

   /**
    * shutdownNow tries to interrupt running tasks and drops queued ones. Because this method and
    * shutdown share the disposed flag, only the first of the two to run reaches the executor.
    */
   public void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.executor.shutdownNow();
      }

   }

   public boolean isDisposed() {
      return this.disposed;
   }

   public Disposable schedule(Runnable runnable) {
      // The null unit is never read: a delay of 0 takes the immediate submit branch in
      // scheduleTask.
      return this.schedule(runnable, 0L, (TimeUnit)null);
   }

   public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      // Once disposed, nothing is queued, and the caller gets the shared empty Disposable.
      return (Disposable)(this.disposed ? EmptyCompletable.INSTANCE : this.scheduleTask(runnable, delay, unit, (TaskContainer)null));
   }

   public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
      runnable = ErrorPlugins.onSchedule(runnable);
      DirectTask task = new DirectTask(runnable);

      try {
         Future future;
         // A zero or negative delay submits the task at once instead of scheduling it with a
         // delay.
         if (delay <= 0L) {
            future = this.executor.submit(task);
         } else {
            future = this.executor.schedule(task, delay, unit);
         }

         // The task receives the executor's Future and is itself what the caller gets back.
         task.setFuture(future);

         return task;
      } catch (RejectedExecutionException e) {

         ErrorPlugins.onError(e);

         return EmptyCompletable.INSTANCE;
      }
   }

   public Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      runnable = ErrorPlugins.onSchedule(runnable);
      // A non-positive period reschedules the task on the executor after each run
      if (period <= 0L) {
         // The task is given the executor as well as the runnable.
         InstantPeriodicTask instantTask = new InstantPeriodicTask(runnable, this.executor);

         try {
            Future future;
            if (initialDelay <= 0L) {
               future = this.executor.submit(instantTask);
            } else {
               future = this.executor.schedule(instantTask, initialDelay, unit);
            }

            // setFirst receives the Future of the first run, whether it was submitted at once or
            // delayed.
            instantTask.setFirst(future);
            return instantTask;
         } catch (RejectedExecutionException e) {
            ErrorPlugins.onError(e);
            return EmptyCompletable.INSTANCE;
         }
      } else {
         PeriodicTask periodicTask = new PeriodicTask(runnable);

         try {
            // A positive period runs at a fixed rate; with initialDelay 0 and a period of 5
            // seconds, runs start at 0, 5, 10 seconds and so on.
            periodicTask.setFuture(this.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit));
            return periodicTask;
         } catch (RejectedExecutionException e) {
            ErrorPlugins.onError(e);
            return EmptyCompletable.INSTANCE;
         }
      }
   }

   public void shutdown() {
      if (!this.disposed) {
         this.disposed = true;
         this.executor.shutdown();
      }

   }

   public ScheduledTask scheduleTask(Runnable runnable, long delay, TimeUnit unit, TaskContainer parent) {
      runnable = ErrorPlugins.onSchedule(runnable);
      ScheduledTask task = new ScheduledTask(runnable, parent);
      // With a parent, the task is submitted only if parent.add accepts it; otherwise it is
      // returned without ever reaching the executor.
      if (parent == null || parent.add(task)) {
         try {
            Future future;
            if (delay <= 0L) {
               // The Callable cast picks the submit and schedule overloads that take a Callable.
               future = this.executor.submit((Callable)task);
            } else {
               future = this.executor.schedule((Callable)task, delay, unit);
            }

            task.setFuture(future);
         } catch (RejectedExecutionException e) {
            // On rejection the task is taken back out of the parent, because it never ran.
            if (parent != null) {
               parent.remove(task);
            }

            ErrorPlugins.onError(e);
         }
      }

      // The task is returned even when it was rejected or refused by the parent.
      return task;
   }
}
