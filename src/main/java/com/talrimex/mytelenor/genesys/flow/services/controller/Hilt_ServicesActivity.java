/*
 * Connects ServicesActivity to its Hilt component. It builds an ActivityComponentManager lazily,
 * injects the subclass's members through a context-available listener, and routes default
 * view-model creation through Hilt's factories. Because ComponentActivity dispatches
 * context-available listeners inside super.onCreate, injection has already happened when onCreate
 * fetches the saved-state holder. The holder is fetched only if the application hosts a Hilt
 * component, and onDestroy clears it.
 */
package com.talrimex.mytelenor.genesys.flow.services.controller;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServicesActivity extends FragmentActivity implements GeneratedComponentManager {
  /**
   * volatile lets the double-checked read in getActivityComponentManager see a fully built manager
   * when another thread created it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run the component's member injection at most once, even if the context-available
   * callback fires again.
   */
  private boolean injected = false;

  /**
   * Both constructors register the injection listener, so the activity is injected whichever
   * superclass constructor it is built with.
   */
  Hilt_ServicesActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_ServicesActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // When the application does not implement GeneratedComponentManager, setup is skipped and
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras, so
      // SavedStateHandle-backed view models have extras to build from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * An overridable hook that getActivityComponentManager calls at most once per activity, under
   * the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-registered view models come from the component while
    // any others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection cannot inject a
      // second time.
      injected = true;
      ((ServicesActivity_GeneratedInjector) generatedComponent()).injectServicesActivity((ServicesActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, because the listener-driven injection and component setup happen
    // there.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandleHolder skipped setup, so clearing is
    // conditional.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;
}
