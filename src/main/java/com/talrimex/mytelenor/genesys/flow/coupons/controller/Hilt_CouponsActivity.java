/*
 * Base activity that connects CouponsActivity to Hilt on top of BaseNavGraphActivity, passing its
 * ViewModel and ViewBinding type parameters through. When a Context becomes available, inject()
 * runs once: it takes the activity component from a lazily built ActivityComponentManager and
 * hands the activity to CouponsActivity_GeneratedInjector. When the application hosts the
 * components, onCreate sets up a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.controller;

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

public abstract class Hilt_CouponsActivity<T extends ViewModel, VB extends ViewBinding> extends BaseNavGraphActivity<T, VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in componentManager() never hands out a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before injection, so repeated calls to inject() return without injecting again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes in the factory from the superclass chain so that Hilt's factory can delegate to
        // it.
        return DefaultViewModelFactories.getActivityFactory(this, Hilt_CouponsActivity.super.getDefaultViewModelProviderFactory());
    }

    Hilt_CouponsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener fires once a Context is attached, before
        // onCreate. This way fields are injected before lifecycle code uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CouponsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is still null. The inner check keeps a racing
        // thread from building a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CouponsActivity_GeneratedInjector) generatedComponent()).injectCouponsActivity((CouponsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    // Only applies when the application itself hosts the Hilt components.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so a holder that is already valid
            // is left as it is.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
}
