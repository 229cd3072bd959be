/*
 * Base activity for ConsentActivity that adds Hilt injection to FullscreenViewActivity. The
 * constructor registers a context-available listener, so inject runs at most once, when a context
 * first exists. The component manager is built lazily under a lock. onCreate then fetches a
 * saved-state holder from that manager, and onDestroy clears it.
 */
package com.talrimex.mytelenor.genesys.controller.consent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConsentActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked lock in componentManager shows other threads a fully built
   * manager. It is null until first use.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set in onCreate only when the application is a component manager. onDestroy checks for the
   * null it otherwise keeps.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops a repeated context-available callback from injecting members twice.
   */
  private boolean injected = false;

  Hilt_ConsentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context instead of running in the constructor, so the activity is
    // attached before generatedComponent is reached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so a subclass can supply another manager. componentManager calls it at most once,
   * inside the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The outer null check keeps later calls free of locking. The inner check stops two threads that
   * both saw null from building two managers.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt creates view models listed in its key set, and other
    // classes fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so an inject that re-enters during injection returns without
      // repeating it.
      injected = true;
      ((ConsentActivity_GeneratedInjector) generatedComponent()).injectConsentActivity((ConsentActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application had no generated component, so clear only runs on a holder that
    // onCreate set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
