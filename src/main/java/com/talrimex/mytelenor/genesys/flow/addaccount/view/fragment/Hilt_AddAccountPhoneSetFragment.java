/*
 * Wires Dagger Hilt into AddAccountPhoneSetFragment during the attach step. Each onAttach first
 * wraps the host context once in initializeComponentContext. Then inject gets the injector from
 * generatedComponent and runs it a single time; generatedComponent is backed by a
 * FragmentComponentManager that componentManager builds lazily. After that, getContext and
 * onGetLayoutInflater hand out contexts bound to that same manager. Because the super call
 * performs the injection, a subclass overriding onAttach has its fields set as soon as super
 * returns.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AddAccountPhoneSetFragment that connects Hilt injection, the fragment's component context and the Hilt
 * view-model factory to the fragment lifecycle.
 */
public abstract class Hilt_AddAccountPhoneSetFragment<VM extends ViewModel> extends BaseComposeFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager; the lock keeps it to one instance per fragment.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddAccountPhoneSetFragment() {
    super();
  }

  /**
   * AndroidX forwards super.onAttach(context) to onAttach(Activity) when the host has an activity,
   * so setup may already have run there; the null check and the injected flag make this repeat a
   * no-op.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must target the activity the stored wrapper was built from; any other
    // activity fails this check instead of reusing a wrapper bound to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's inflater comes from the base context, not a clone of the fragment's inflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null while the base fragment has no context, unless the fix was disabled at attach;
   * otherwise it returns the wrapper, so callers never get the raw host context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddAccountPhoneSetFragment_GeneratedInjector) this.generatedComponent()).injectAddAccountPhoneSetFragment(UnsafeCasts.<AddAccountPhoneSetFragment>unsafeCast(this));
    }
  }

  /**
   * View models Hilt knows are created by its factory; any others fall back to the superclass
   * factory passed in here.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
