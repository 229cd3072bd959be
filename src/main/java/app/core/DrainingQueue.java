/*
 * Abstract base for fused queue-disposables that extend AtomicInteger, so each subclass has an
 * atomic counter in the same object, and its queue rejects offered items.
 */
package app.core;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DrainingQueue
        extends AtomicInteger
        implements QueueDisposable {
    
    /**
     * Offering is not supported; always throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(Object t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
