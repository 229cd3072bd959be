/*
 * Ties Hilt to a ComponentActivity that DocumentActivity extends. The constructor registers a
 * context-available listener, so inject() runs once during super.onCreate. It builds the activity
 * component through a lazily created ActivityComponentManager and hands the activity to the
 * component's DocumentActivity_GeneratedInjector. After super.onCreate, the SavedStateHandleHolder
 * is fetched from the same manager, and onDestroy clears it. View models default to Hilt's
 * activity factory wrapped around the inherited one.
 */
package com.talrimex.mytelenor.genesys;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DocumentActivity that connects Hilt injection, the Hilt view-model factory and saved-state
 * handling to the activity lifecycle.
 */
public abstract class Hilt_DocumentActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // Checked again under the lock so that two racing callers still create only one manager.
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

  private void initSavedStateHandleHolder() {
    // When the application is not a Hilt component manager, the holder stays null, and onDestroy
    // checks for that before clearing.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_DocumentActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  /**
   * The flag makes later context-available callbacks a no-op, so fields are injected only the
   * first time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DocumentActivity_GeneratedInjector) generatedComponent()).injectDocumentActivity((DocumentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
