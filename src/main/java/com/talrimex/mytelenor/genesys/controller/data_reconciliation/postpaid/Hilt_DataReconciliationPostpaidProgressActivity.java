/*
 * Adds Hilt dependency injection to a full-screen activity base with view model T and view binding
 * VB. Injection starts from a context-available listener added in the constructor. That listener
 * reaches the component of a lazily created ActivityComponentManager and passes this activity
 * through DataReconciliationPostpaidProgressActivity_GeneratedInjector. onCreate then obtains the
 * saved-state holder, ViewModels are built through Hilt's wrapping factory, and onDestroy clears
 * the holder again.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid;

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

public abstract class Hilt_DataReconciliationPostpaidProgressActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked read in activityComponentManager never sees a half-built
   * manager from another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object, so code outside this class cannot hold the lock that guards manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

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

  /**
   * Called at most once, under the lock; a subclass may override it to supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory, so ViewModels the component knows are built by Hilt
    // and others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // set up keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Registers injection at construction time, so it is in place before the activity lifecycle
   * begins.
   */
  Hilt_DataReconciliationPostpaidProgressActivity() {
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

  protected void inject() {
    if (!injected) {
      // Flag set first, so a repeat call to inject() does nothing.
      injected = true;
      ((DataReconciliationPostpaidProgressActivity_GeneratedInjector) generatedComponent()).injectDataReconciliationPostpaidProgressActivity((DataReconciliationPostpaidProgressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
