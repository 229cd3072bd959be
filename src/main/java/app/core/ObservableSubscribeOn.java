/*
 * Moves the subscription to the upstream source onto a scheduler. subscribeActual wraps the
 * observer, calls onSubscribe on it first, and then schedules a task that subscribes the source.
 * The wrapper holds two disposables, the source's in its upstream field and the scheduled task's
 * in itself, and dispose releases both. Events pass straight to the downstream observer on
 * whatever thread the source emits them.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes Observers on the specified {@link Scheduler3}.
 *
 * @param <T> the value type
 */
public final class ObservableSubscribeOn<T> extends AbstractObservable<T, T> {

  final Scheduler3 scheduler;

  public ObservableSubscribeOn(Scheduler2<T> source, Scheduler3 scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(final Observer2<? super T> observer) {
    SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
    // onSubscribe is called before anything is scheduled, so the downstream holds a disposable
    // even before the source is subscribed.
    observer.onSubscribe(parent);

    Disposable2 f = scheduler.scheduleDirect(new SubscribeTask<T>(parent));

    parent.setResource(f);
  }

  /**
   * The class extends AtomicReference to hold the scheduled task's disposable itself, while the
   * upstream field holds the one the source supplies.
   */
  static final class SubscribeOnObserver<T>
      extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {

    final Observer2<? super T> downstream;

    final AtomicReference<Disposable2> upstream;

    SubscribeOnObserver(Observer2<? super T> downstream) {
      this.downstream = downstream;
      this.upstream = new AtomicReference<Disposable2>();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
      DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(upstream);
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      // Only the task slot held by this object is checked; the upstream field does not affect the
      // result.
      return DisposableHelper.isDisposed(get());
    }

    void setResource(Disposable2 s) {
      DisposableHelper.setOnce(this, s);
    }
  }

  /**
   * A non-static inner class, so that run can reach the outer instance's source field.
   */
  final class SubscribeTask<T> implements Runnable {
    private final SubscribeOnObserver<T> parent;

    SubscribeTask(SubscribeOnObserver<T> parent) {
      this.parent = parent;
    }

    @Override
    public void run() {
      // This runs on a scheduler thread, so any side effects of subscribing to the source happen
      // there.
      source.subscribe(parent);
    }
  }
}
