/*
 * Base activity over BaseComposeActivity that has Hilt fill QuizGameActivity's injected fields
 * once, from a context-available listener registered in the constructor. A single
 * ActivityComponentManager, created lazily under double-checked locking, supplies both the
 * component used for injection and the saved-state handle holder. onCreate passes default
 * view-model creation extras to that holder after super.onCreate, and onDestroy clears it. The
 * default view-model factory is wrapped so Hilt-bound view models resolve through the component.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.controller;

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

public abstract class Hilt_QuizGameActivity extends BaseComposeActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager fully published by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later context-available callback returns without
   * injecting twice.
   */
  private boolean injected = false;

  /**
   * Null when the application is not a Hilt component host, which onDestroy guards against.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_QuizGameActivity() {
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
    // The first check skips the lock once the manager exists; the second, inside the lock, stops
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      ((QuizGameActivity_GeneratedInjector) generatedComponent()).injectQuizGameActivity((QuizGameActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
