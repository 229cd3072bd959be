/*
 * Serializes signals from possibly concurrent callers so the downstream sees them one at a time.
 * The first caller to find emitting false claims it under the lock and delivers its signal
 * directly. Callers that arrive meanwhile queue their signal, and the emitting caller drains the
 * queue after its own delivery. Once onError or onComplete sets done, later signals are dropped:
 * late errors go to RxErrorPlugins and late subscriptions are disposed.
 */
package app.core;

final class SerializedObserver extends ObservableBase2 implements NotificationQueue.QueueConsumer {
    final ObservableBase2 downstream;

    /**
     * emitting and queue are guarded by this object's monitor, while done is volatile so it can be
     * checked on the unlocked fast path first.
     */
    boolean emitting;
    NotificationQueue queue;

    volatile boolean done;

    SerializedObserver(ObservableBase2 downstream) {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(Observer2 downstream) {
        this.downstream.subscribe(downstream);
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        boolean innerDone = false;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        NotificationQueue q = queue;
                        if (q == null) {
                            // The queue is created lazily with a capacity hint of 4, only when a
                            // second caller actually arrives during emission.
                            q = new NotificationQueue(4);
                            queue = q;
                        }
                        q.add(NotificationFactory.disposable(disposable));
                        return;
                    }
                    emitting = true;
                } else {
                    innerDone = true;
                }
            }
        } else {
            innerDone = true;
        }

        if (innerDone) {
            // A subscription that arrives after termination is disposed instead of being passed
            // on.
            disposable.dispose();
        } else {
            downstream.onSubscribe(disposable);

            drainQueue();
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue(4);
                    queue = q;
                }
                q.add(NotificationFactory.next(value));
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrorPlugins.onError(t);
            return;
        }
        boolean innerDone = false;
        synchronized (this) {
            if (done) {
                innerDone = true;
            } else {
                // done is set before the error is queued, so any signal after this one is dropped
                // even while the error waits in the queue.
                done = true;
                if (emitting) {
                    NotificationQueue q = queue;
                    if (q == null) {
                        q = new NotificationQueue(4);
                        queue = q;
                    }
                    q.addError(NotificationFactory.error(t));
                    return;
                }
                emitting = true;
            }
        }

        if (innerDone) {
            RxErrorPlugins.onError(t);
        } else {
            // No drain is needed here, because the queue is only non-null while another caller is
            // emitting, and this branch runs only after finding emitting false.
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue(4);
                    queue = q;
                }
                q.add(NotificationFactory.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock. It loops because new
     * signals may be queued during the replay, and it releases emitting only when a pass finds no
     * queue.
     */
    void drainQueue() {
        for (; ; ) {
            NotificationQueue q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.accept(this);
        }
    }

    @Override
    public boolean test(Object value) {
        return NotificationFactory.acceptFull(value, downstream);
    }
}
