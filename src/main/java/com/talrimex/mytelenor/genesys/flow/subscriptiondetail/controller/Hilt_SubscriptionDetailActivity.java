/*
 * Base class for SubscriptionDetailActivity that adds Hilt injection to FullscreenViewActivity and
 * passes its type parameters T and VB through unchanged. A context-available listener registered
 * in the constructor calls inject() during super.onCreate, using the activity component that
 * getComponentManager() creates on first use. onCreate then fetches the SavedStateHandleHolder
 * from that manager, and onDestroy clears it. ViewModels are created through Hilt's activity
 * factory, which wraps the superclass default.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller;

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

public abstract class Hilt_SubscriptionDetailActivity<T extends ViewModel, VB extends ViewBinding> extends FullscreenViewActivity<T, VB> implements GeneratedComponentManager {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;
  /**
   * Lock for the lazy creation of componentManager. With the volatile field, every caller receives
   * one shared manager.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Ensures injection happens at most once, even if the context-available listener fires more than
   * once.
   */
  private boolean injected = false;

  /**
   * Stored so onDestroy can clear it. It remains null unless the application implements
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Package-private constructor, so only same-package subclasses can extend this class.
   * Registering the listener here guarantees it exists before onCreate dispatches context
   * availability.
   */
  Hilt_SubscriptionDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SubscriptionDetailActivity.this.inject();
      }
    });
  }

  /** Initializes {@link #savedStateHandleHolder} and hands it the creation extras when it is invalid. */
  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no activity component to ask, so the holder is left
    // unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras from getDefaultViewModelCreationExtras are supplied only while the holder is
      // invalid, so a holder that already has extras is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Calling super first lets the context-available listeners, and so inject(), run before the
    // component manager is queried for the holder.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   *
   * <p>Override this method to provide custom logic to the ActivityComponent.
   *
   * @see dagger.hilt.android.internal.managers.ActivityComponentManager
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated activity component.
   *
   * @see dagger.hilt.android.internal.managers.ActivityComponentManager
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * @see dagger.hilt.android.internal.managers.ActivityComponentManager
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The unlocked check is the fast path once the manager exists; the
    // locked re-check stops a second creation by a thread that raced past the first check.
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
   * Returns the default {@link ViewModelProvider.Factory}, wrapped by Hilt's activity factory.
   *
   * @see DefaultViewModelFactories
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles ViewModels bound in its map and defers other classes to the
    // superclass factory it wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The component must implement SubscriptionDetailActivity_GeneratedInjector, and the cast of
    // this to SubscriptionDetailActivity holds only for that runtime class. The flag is set before
    // injecting, so re-entry does nothing.
    if (!injected) {
      injected = true;
      ((SubscriptionDetailActivity_GeneratedInjector) generatedComponent())
          .injectSubscriptionDetailActivity((SubscriptionDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards activities whose application is not a GeneratedComponentManager; for them the holder
    // was never assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
