/*
 * Completable that relays a source's events through a wrapper, which also acts as the observer's
 * Disposable. The wrapper stores the upstream disposable in onSubscribe and hands itself
 * downstream. dispose and isDisposed forward to that upstream, and completion and errors pass
 * through unchanged.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableWrapper extends Completable {

  final CompletableSource source;

  public CompletableWrapper(CompletableSource source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    source.subscribe(new WrapperObserver(observer));
  }

  static final class WrapperObserver implements CompletableObserver, Disposable {

    final CompletableObserver downstream;

    Disposable upstream;

    WrapperObserver(CompletableObserver actual) {
      this.downstream = actual;
    }

    @Override
    public void dispose() {
      upstream.dispose();
      // Replacing the field with the DISPOSED marker keeps isDisposed reporting true after
      // disposal.
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      // Needs onSubscribe to have run first, since upstream starts as null.
      return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Stores d and notifies downstream only when DisposableHelper.validate accepts it.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;

        downstream.onSubscribe(this);
      }
    }

  }

}
