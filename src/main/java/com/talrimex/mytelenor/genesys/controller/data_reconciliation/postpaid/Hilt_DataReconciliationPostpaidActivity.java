/*
 * Adds Hilt dependency injection to a full-screen activity base that is typed by view model T and
 * view binding VB. A listener registered in the constructor calls inject() once the context
 * exists. inject() asks the lazily built ActivityComponentManager for its component and hands this
 * activity to it through DataReconciliationPostpaidActivity_GeneratedInjector. After creation the
 * saved-state holder is fetched, view models come through Hilt's wrapped factory, and onDestroy
 * clears the holder.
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

public abstract class Hilt_DataReconciliationPostpaidActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  /**
   * Created at most once by activityComponentManager; volatile so a thread reading it without the
   * lock sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the activity's members are filled only once, even if the context listener
   * fires again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the outer null check skips the lock once the manager exists, and the
   * inner check stops two racing threads from each creating one.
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
    // Runs after super.onCreate, so the default view model creation extras are ready when an
    // invalid holder needs them.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then assigns nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_DataReconciliationPostpaidActivity() {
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
      // Set before the injector call, so any later call to inject() returns without injecting
      // twice.
      injected = true;
      ((DataReconciliationPostpaidActivity_GeneratedInjector) generatedComponent()).injectDataReconciliationPostpaidActivity((DataReconciliationPostpaidActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
