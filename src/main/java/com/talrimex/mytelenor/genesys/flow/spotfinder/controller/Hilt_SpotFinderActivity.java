/*
 * Base class for SpotFinderActivity that wires Hilt injection into the BaseComposeActivity
 * lifecycle. The constructor registers a context-available listener, which runs inside
 * super.onCreate and calls inject() against the activity component that getComponentManager()
 * creates lazily. After that, onCreate takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * activity factory, so injected ViewModels share this component.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller;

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

public abstract class Hilt_SpotFinderActivity extends BaseComposeActivity implements GeneratedComponentManager {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;
  /**
   * Guards the one-time creation of componentManager. Together with the volatile field, it lets
   * getComponentManager hand every caller the same instance.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Set by the first inject() call, so the injector runs at most once even if the
   * context-available listener fires again.
   */
  private boolean injected = false;

  /**
   * Kept so onDestroy can clear it. It stays null when the application does not implement
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Package-private, so only classes in this package can extend it. The listener is registered
   * here, before onCreate, so it is in place when ComponentActivity dispatches context
   * availability.
   */
  Hilt_SpotFinderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SpotFinderActivity.this.inject();
      }
    });
  }

  /** Initializes {@link #savedStateHandleHolder} and hands it the creation extras when it is invalid. */
  private void initSavedStateHandleHolder() {
    // The activity component can only be reached through a Hilt application. For any other
    // application the holder lookup is skipped and the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are handed over only while the holder reports invalid, so a holder that already
      // holds extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must come first: it dispatches the context-available listeners, so inject()
    // has already run before the holder lookup uses the component.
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
    // Double-checked locking. The outer check avoids taking the lock once the manager exists; the
    // inner check stops two threads that both saw null from each creating a manager.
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
    // Wraps the superclass's default factory, so Hilt builds ViewModels bound in its map and hands
    // other classes to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The component is cast to SpotFinderActivity_GeneratedInjector, and this object is cast to
    // SpotFinderActivity. Both casts hold only when the runtime class is SpotFinderActivity. The
    // flag is set before the call, so a re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((SpotFinderActivity_GeneratedInjector) generatedComponent())
          .injectSpotFinderActivity((SpotFinderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application is not a GeneratedComponentManager, where
    // onCreate never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
