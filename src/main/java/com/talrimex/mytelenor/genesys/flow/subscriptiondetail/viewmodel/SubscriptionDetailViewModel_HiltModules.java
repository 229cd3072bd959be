package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the bind and key modules for SubscriptionDetailViewModel. The private constructor
 * prevents instances.
 */
public final class SubscriptionDetailViewModel_HiltModules {
  private SubscriptionDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionDetailViewModel subscriptionDetailViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
       // Constant true. Only the existence of the map entry counts.
       return true;
    }
  }
}
