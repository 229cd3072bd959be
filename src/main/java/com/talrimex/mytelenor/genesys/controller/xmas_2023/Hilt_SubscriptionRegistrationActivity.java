/*
 * Wires Hilt injection into a fullscreen activity. A component manager, created on first use under
 * a lock, backs both the component lookup and the saved-state holder. Field injection runs once,
 * from a listener added in the constructor, when a context is available. The holder is set up
 * after super.onCreate and cleared after super.onDestroy, and ViewModels are created via the
 * component-aware factory.
 */
package com.talrimex.mytelenor.genesys.controller.xmas_2023;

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

public abstract class Hilt_SubscriptionRegistrationActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Protected so a subclass can supply a different manager; getComponentManager calls it at most
   * once per activity instance unless it throws.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Requires the Application to be a GeneratedComponentManager before touching the holder. Extras
   * are written only into a holder marked invalid, so a valid holder keeps its existing state.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      {
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Wraps the inherited factory rather than replacing it, handing it over as the fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The callback goes through inject instead of injecting directly, so the injected flag still
   * prevents a second injection.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_SubscriptionRegistrationActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  /**
   * The flag is set before the injector call. The component is cast to
   * SubscriptionRegistrationActivity_GeneratedInjector and this to
   * SubscriptionRegistrationActivity, and either cast throws ClassCastException if the runtime
   * types differ.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionRegistrationActivity_GeneratedInjector) generatedComponent()).injectSubscriptionRegistrationActivity((SubscriptionRegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
