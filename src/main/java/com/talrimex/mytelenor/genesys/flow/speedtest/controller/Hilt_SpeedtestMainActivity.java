/*
 * Hilt base for SpeedtestMainActivity that keeps the view model and view binding type parameters
 * and passes them on to BaseNavGraphActivity. A listener added in the constructor triggers
 * inject() once a context is available; onCreate afterwards pulls the saved-state holder from the
 * component manager, and onDestroy clears it. The component, the holder and injection all come
 * from one ActivityComponentManager created on first use.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpeedtestMainActivity<T extends ViewModel, VB extends ViewBinding> extends BaseNavGraphActivity<T, VB> implements
        GeneratedComponentManager<Object> {
  /**
   * Remains null if the Application does not implement GeneratedComponentManager, hence the null
   * check in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures dependencies are injected only on the first inject() call; repeated calls return
   * without effect.
   */
  private boolean injected = false;

  Hilt_SpeedtestMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // No Hilt application means no component to obtain the holder from, so the holder is left
    // unset.
    if (!(getApplication() instanceof GeneratedComponentManager<?>)) {
      return;
    }
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // When the holder reports itself invalid it receives this activity's default view model
    // creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read into a local so the check and clear() use the same reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * activityComponentManager() calls this at most once per activity; being protected, a subclass
   * may return a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager activityComponentManager() {
    // The first unlocked read avoids locking once the manager exists, and the repeated check under
    // the lock keeps creation to a single manager.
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
    // Hilt's activity factory wraps the superclass factory, which remains its delegate.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(
        this,
        delegate
    );
  }

  protected void inject() {
    // Casts the component to SpeedtestMainActivity_GeneratedInjector and passes this object as a
    // SpeedtestMainActivity, which the cast requires it to be.
    if (!injected) {
      injected = true;
      ((SpeedtestMainActivity_GeneratedInjector) generatedComponent()).injectSpeedtestMainActivity((SpeedtestMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
