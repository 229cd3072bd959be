/*
 * Base activity that has Hilt fill SavedCardMainActivity's injected fields once, from a
 * context-available listener that ComponentActivity fires at the start of onCreate, before
 * super.onCreate returns. A single ActivityComponentManager, created lazily under double-checked
 * locking, supplies both the component used for injection and the saved-state handle holder.
 * onCreate hands default view-model creation extras to that holder and onDestroy clears it. The
 * default view-model factory is wrapped so Hilt-bound view models resolve through the component.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavedCardMainActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting the fields again.
   */
  private boolean injected = false;

  /**
   * Stays null if the application is not a Hilt component host, hence the check in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_SavedCardMainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  Hilt_SavedCardMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the default creation extras to the holder when the application hosts a Hilt component
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are only set while the holder reports itself invalid; a valid holder keeps what it
      // already has.
      if (savedStateHandleHolder.isInvalid())
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    if (savedStateHandleHolder != null)
      savedStateHandleHolder.clear();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SavedCardMainActivity_GeneratedInjector) generatedComponent()).injectSavedCardMainActivity((SavedCardMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
