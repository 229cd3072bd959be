/*
 * Supplies YettelExternalUriInterceptor instances, each of which receives an Android Context.
 * create() wraps the Context provider in a new factory, and get() resolves that provider on every
 * call and builds a new interceptor through newInstance().
 */
package com.talrimex.mytelenor.genesys.core.webview;

import android.content.Context;

import dagger.internal.Provider;

public final class YettelExternalUriInterceptor_Factory implements Provider<YettelExternalUriInterceptor> {
  private final Provider<Context> contextProvider;

  public YettelExternalUriInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YettelExternalUriInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static YettelExternalUriInterceptor_Factory create(Provider<Context> contextProvider) {
    return new YettelExternalUriInterceptor_Factory(contextProvider);
  }

  public static YettelExternalUriInterceptor newInstance(Context context) {
    return new YettelExternalUriInterceptor(context);
  }
}
