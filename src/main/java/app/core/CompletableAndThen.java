/*
 * Completable that subscribes to two sources at once and signals downstream with whichever
 * terminates first. AndThenObserver holds the main source's upstream in itself and the other
 * source's upstream in InnerObserver. A shared done flag lets only the first terminal event
 * through, and that event then disposes the remaining subscription. Errors that arrive later go to
 * RxJavaPlugins, and completions that arrive later are dropped.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Mirrors the source until the other source terminates; whichever terminates first wins.
 */
public final class CompletableAndThen extends Completable {
    
    final Completable source;
    
    final CompletableSource next;
    
    public CompletableAndThen(Completable source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }
    
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        
        AndThenObserver sequence = new AndThenObserver(observer);
        // Downstream gets the disposable before either source is subscribed, so it can cancel both
        // even when a source signals synchronously.
        observer.onSubscribe(sequence);
        
        // The other source is subscribed first, so if it terminates synchronously this reference
        // is already disposed, and setOnce then disposes the main source's upstream as soon as it
        // arrives.
        next.subscribe(sequence.innerObserver);
        source.subscribe(sequence);
    }
    
    /**
     * Extends AtomicReference so that the object itself holds the main source's upstream
     * disposable.
     */
    static final class AndThenObserver extends AtomicReference implements CompletableObserver, Disposable {
        final CompletableObserver downstream;
        
        final InnerObserver innerObserver;
        
        /**
         * Claimed by the first terminal event or by dispose, so at most one signal ever reaches
         * downstream.
         */
        final AtomicBoolean done;
        
        AndThenObserver(CompletableObserver downstream) {
            this.downstream = downstream;
            this.innerObserver = new InnerObserver(this);
            this.done = new AtomicBoolean();
        }
        
        void innerError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onError(e);
            } else {
                // Once terminated, downstream can't take another error, so it is routed to the
                // global error handler.
                RxJavaPlugins.onError(e);
            }
        }
        
        void innerComplete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onComplete();
            }
        }
        
        @Override
        public void dispose() {
            // Dispose also claims done, so no signal reaches downstream after cancellation.
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(innerObserver);
            }
        }
        
        @Override
        public boolean isDisposed() {
            return done.get();
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            // If this reference was already disposed, setOnce disposes the incoming upstream
            // instead of storing it.
            DisposableHelper.setOnce(this, d);
        }
        
        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                // The main source finished first, so the other source is cancelled.
                DisposableHelper.dispose(innerObserver);
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }
        
        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(innerObserver);
                downstream.onComplete();
            }
        }
        
        /**
         * Holds the other source's upstream disposable and forwards that source's terminal events
         * to the parent's shared done flag.
         */
        static final class InnerObserver extends AtomicReference implements CompletableObserver {
            
            final AndThenObserver parent;
            
            InnerObserver(AndThenObserver parent) {
                this.parent = parent;
            }
            
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }
            
            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }
            
            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }
}
