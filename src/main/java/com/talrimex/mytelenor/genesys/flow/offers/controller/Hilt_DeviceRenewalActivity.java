/*
 * Base class that connects DeviceRenewalActivity to Hilt. A listener registered in the constructor
 * calls inject() when super.onCreate dispatches the context-available callbacks. inject() fills
 * members from a component whose ActivityComponentManager is created lazily and only once. After
 * that, onCreate binds the SavedStateHandleHolder, and onDestroy clears it. ViewModel lookups go
 * through Hilt's factory by way of getDefaultViewModelProviderFactory.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceRenewalActivity extends BaseComposeActivity implements GeneratedComponentManager {
  /**
   * Created on first use; volatile so that readers outside the lock see the manager only once it
   * is fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent when the context-available callback fires more than once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: it avoids the lock after initialization, and the second check inside
    // the lock stops a duplicate manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply another manager; activityComponentManager() calls it
   * once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DeviceRenewalActivity() {
    super();
    // The listener must exist before onCreate, because that is when context-available callbacks
    // are dispatched.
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

  private void initSavedStateHandleHolder() {
    // Skipped when the Application is not a component holder; the holder then stays null and
    // onDestroy does nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default creation extras, from which ViewModels'
      // SavedStateHandle values are built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound ViewModels are created by the component; other classes use the wrapped default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so nested calls during injection are no-ops. The cast assumes the
    // concrete class is DeviceRenewalActivity.
    if (!injected) {
      injected = true;
      ((DeviceRenewalActivity_GeneratedInjector) generatedComponent()).injectDeviceRenewalActivity((DeviceRenewalActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which point injection has already happened through the
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if the Application was not a component manager when onCreate ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
