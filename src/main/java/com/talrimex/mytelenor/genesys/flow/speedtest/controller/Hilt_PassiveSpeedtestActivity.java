/*
 * Base for PassiveSpeedtestActivity that adds Hilt injection to BaseComposeActivity. The
 * constructor registers a context-available listener so inject() runs as soon as the activity has
 * a context, and onCreate then fetches the saved-state holder that onDestroy clears. Every route
 * to the component goes through one lazily created ActivityComponentManager.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller;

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

public abstract class Hilt_PassiveSpeedtestActivity extends BaseComposeActivity implements
        GeneratedComponentManager<Object> {
  /**
   * Stays null when the Application is not a Hilt component manager, which is why onDestroy checks
   * it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() act once per instance; any later call, including one from a subclass, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_PassiveSpeedtestActivity() {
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
    // Without a Hilt application there is no component to supply the holder, so this step is
    // skipped.
    if (!(getApplication() instanceof GeneratedComponentManager<?>)) {
      return;
    }
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view model creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager activityComponentManager() {
    // The volatile write publishes a fully built manager to this unlocked read; the second check
    // inside the lock stops two threads from each creating one.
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
    // The superclass factory is kept as the delegate that Hilt's activity factory wraps.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(
        this,
        delegate
    );
  }

  protected void inject() {
    // The component is cast to the injector interface and handed this object typed as
    // PassiveSpeedtestActivity, so the cast requires this to be that subclass.
    if (!injected) {
      injected = true;
      ((PassiveSpeedtestActivity_GeneratedInjector) generatedComponent()).injectPassiveSpeedtestActivity((PassiveSpeedtestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
