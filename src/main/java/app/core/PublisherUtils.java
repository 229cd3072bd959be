/*
 * A shortcut for mapping a publisher whose value can be read synchronously. When the source is a
 * Callable, its single value is read and passed through the mapper. The resulting publisher is
 * then subscribed, or, if it is also a Callable, its value is emitted through a
 * ScalarSubscription. Returns true once it has handled the subscriber, including by signalling
 * completion or an error.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class PublisherUtils {

    /**
     * Returns false only when publisher is not a Callable, in which case the caller must subscribe
     * normally.
     */
    public static <T, U> boolean subscribeScalar(Publisher<T> publisher, Subscriber<? super U> subscriber, Function<? super T, ? extends Publisher<? extends U>> mapper) {
        if (publisher instanceof Callable) {
            T v;

            try {
                v = ((Callable<T>) publisher).call();
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal errors instead of passing them to the subscriber.
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            // A null value means the source is empty, so the subscriber completes with no items.
            if (v == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }

            Publisher<? extends U> p;

            try {
                // A null Publisher from the mapper becomes a NullPointerException that is
                // delivered as onError.
                p = (Publisher<? extends U>) ObjectHelper.requireNonNull(mapper.apply(v), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            if (p instanceof Callable) {
                U u;

                try {
                    u = ((Callable<U>) p).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, subscriber);
                    return true;
                }

                if (u == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                // ScalarSubscription emits u once the subscriber requests it, then completes.
                subscriber.onSubscribe(new ScalarSubscription(subscriber, u));
            } else {
                p.subscribe(subscriber);
            }

            return true;
        }
        return false;
    }
}
