/*
 * Connects XtvMainActivity to Hilt injection, passing the view model and binding type parameters
 * through to BaseNavGraphActivity. The component manager is created lazily and supplies the
 * component. A context-available listener, registered in the constructor, calls inject() once,
 * which casts the component to XtvMainActivity_GeneratedInjector. After super.onCreate, the
 * activity fetches the SavedStateHandleHolder and fills in its extras if the holder is invalid;
 * onDestroy clears it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.controller;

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

public abstract class Hilt_XtvMainActivity<T extends ViewModel, VB extends ViewBinding> extends BaseNavGraphActivity<T, VB> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation publishes the finished manager safely across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that later calls are ignored.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check skips synchronisation after creation; the locked check prevents two
    // managers from being built.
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
   * Creates a new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  Hilt_XtvMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability, so fields are filled before subclass lifecycle
    // code runs.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback that Hilt's factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is used only if the application is a component manager; otherwise the field
    // remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports it is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Injects the component. */
  protected void inject() {
    if (!injected) {
      // Set before injecting so a repeated callback cannot run injection a second time.
      injected = true;
      XtvMainActivity_GeneratedInjector injector = (XtvMainActivity_GeneratedInjector) generatedComponent();
      // This cast has no type check; it relies on the runtime object being an XtvMainActivity.
      XtvMainActivity self = (XtvMainActivity) UnsafeCasts.unsafeCast(this);
      injector.injectXtvMainActivity(self);
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if setup was skipped, in which case there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
