/*
 * Builds the application's singleton Dagger component and injects the YtelApp subclass with it. A
 * component manager creates the component the first time it is asked for, from an
 * ApplicationContextModule holding this application. onCreate registers with CallTracer, injects
 * once, and only then runs the MultiDexApplication setup.
 */
package com.talrimex.mytelenor.genesys.app;

import app.core.CallTracer;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_YtelApp extends MultiDexApplication implements GeneratedComponentManager {
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component; the manager keeps the
   * result for the application's lifetime.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerYtelApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_YtelApp.this)).build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag turns repeat calls into no-ops. The cast succeeds because SingletonC
   * implements YtelApp_GeneratedInjector.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((YtelApp_GeneratedInjector) generatedComponent()).injectYtelApp((YtelApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    CallTracer.register(this);
      hiltInternalInject();
    super.onCreate();
  }
}
