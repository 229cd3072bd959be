/*
 * Adds Hilt dependency injection to a full-screen activity base parameterised by view model T and
 * view binding VB. The constructor registers a context-available listener that calls inject() one
 * time. inject() gets the component from a lazily built ActivityComponentManager and, through
 * DataReconciliationPrepaidActivity_GeneratedInjector, fills this activity's members. onCreate
 * sets up the saved-state holder, the view model factory is routed through Hilt, and onDestroy
 * clears the holder.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid;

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

public abstract class Hilt_DataReconciliationPrepaidActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Final, so every subclass gets the same component, the one held by the single lazily created
   * manager.
   */
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Creates the manager on first use; the second null check inside the lock keeps racing threads
   * from building two.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Needs super.onCreate to have run first; @CallSuper makes subclasses that override onCreate
    // call this one.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // With an application that is not a GeneratedComponentManager, the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    // super.onDestroy runs before the holder is cleared.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  Hilt_DataReconciliationPrepaidActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the activity's context becomes available during creation, which is
    // when injection takes place.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DataReconciliationPrepaidActivity_GeneratedInjector) generatedComponent()).injectDataReconciliationPrepaidActivity((DataReconciliationPrepaidActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
