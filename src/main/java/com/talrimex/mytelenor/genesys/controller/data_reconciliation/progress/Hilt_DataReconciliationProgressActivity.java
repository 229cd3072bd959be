/*
 * Adds Hilt dependency injection to a full-screen activity base with view model T and view binding
 * VB. The constructor's context-available listener triggers inject(), which runs one time.
 * inject() passes this activity to the component of a lazily made ActivityComponentManager via
 * DataReconciliationProgressActivity_GeneratedInjector. onCreate acquires the saved-state holder,
 * ViewModels are created through Hilt's factory wrapper, and onDestroy clears that holder.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress;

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

public abstract class Hilt_DataReconciliationProgressActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject(), making later calls no-ops.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Returns the same lazily created manager that generatedComponent uses.
   */
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * The lock is only taken while the manager is still null; once set, calls read the volatile
   * field without locking.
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
    // Placed after super.onCreate so the default view model creation extras are available.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager leads to fetching the holder;
    // otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder gets its extras from the activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This null check covers activities whose application skipped holder setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  Hilt_DataReconciliationProgressActivity() {
    _initHiltInternal();
  }

  /**
   * The listener fires once the context is available, so injection happens during creation rather
   * than in the constructor.
   */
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
      injected = true;
      ((DataReconciliationProgressActivity_GeneratedInjector) generatedComponent()).injectDataReconciliationProgressActivity((DataReconciliationProgressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
