/*
 * Supplies dependency injection for a navigation-graph activity through Hilt. A lazily built
 * ActivityComponentManager provides the component, and a context-available listener registered in
 * the constructor triggers a single field injection. The saved-state holder is prepared after
 * super.onCreate and cleared in onDestroy. The default ViewModel factory is wrapped so ViewModels
 * are also served through the component.
 */
package com.talrimex.mytelenor.genesys.controller.throwagb;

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

public abstract class Hilt_ThrowAgbMainActivity<T extends ViewModel, VB extends ViewBinding> extends BaseNavGraphActivity<T, VB> implements GeneratedComponentManager {
  /**
   * The field is volatile and paired with the lock below, so the double-checked creation in
   * getComponentManager hands every thread a fully built manager.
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
   * Acts only when the Application itself is a GeneratedComponentManager; otherwise the holder
   * stays null and onDestroy skips clearing it. A holder reported as invalid is given the
   * activity's default ViewModel creation extras.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so ViewModel creation goes through the
    // injection component while the original factory stays available to it.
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

  Hilt_ThrowAgbMainActivity() {
    super();
    _initHiltInternal();
  }

  private boolean injected = false;

  /**
   * The injected flag lets repeated calls, whether from the listener or from a subclass, inject at
   * most once. The component must implement ThrowAgbMainActivity_GeneratedInjector and this
   * instance must be a ThrowAgbMainActivity, or a cast throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ThrowAgbMainActivity_GeneratedInjector) generatedComponent()).injectThrowAgbMainActivity((ThrowAgbMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
