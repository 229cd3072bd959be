/*
 * Sets three fields on a WholesaleActivity from Dagger providers. injectMembers takes one value
 * from each provider and passes it to the matching static method, which writes that field
 * directly. The static methods also let a single field be set on its own. Because they assign the
 * fields from another class in the package, those fields cannot be private.
 */
package com.talrimex.mytelenor.genesys;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkCoordinator;
import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler;
import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WholesaleActivity_MembersInjector implements MembersInjector<WholesaleActivity> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  private final Provider<WholesaleComposeNavigatorHandler> composeNavigatorHandlerProvider;

  public WholesaleActivity_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<WholesaleComposeNavigatorHandler> composeNavigatorHandlerProvider) {
    this.stringProvider = stringProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.composeNavigatorHandlerProvider = composeNavigatorHandlerProvider;
  }

  /**
   * Only wraps the constructor and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<WholesaleActivity> create(
      Provider<StringProvider> stringProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<WholesaleComposeNavigatorHandler> composeNavigatorHandlerProvider) {
    return new WholesaleActivity_MembersInjector(stringProvider, deepLinkCoordinatorProvider, composeNavigatorHandlerProvider);
  }

  @Override
  public void injectMembers(WholesaleActivity instance) {
    // Each provider is asked once per call, in this order. If a get throws, the fields already set
    // keep their new values and the remaining fields stay as they were.
    injectStringProvider(instance, stringProvider.get());
    injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    injectComposeNavigatorHandler(instance, composeNavigatorHandlerProvider.get());
  }

  /**
   * Can be called alone to replace only this field on an existing activity, leaving the other two
   * unchanged.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.WholesaleActivity.stringProvider")
  public static void injectStringProvider(WholesaleActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.WholesaleActivity.deepLinkCoordinator")
  public static void injectDeepLinkCoordinator(WholesaleActivity instance,
      DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.WholesaleActivity.composeNavigatorHandler")
  public static void injectComposeNavigatorHandler(WholesaleActivity instance,
      WholesaleComposeNavigatorHandler composeNavigatorHandler) {
    instance.composeNavigatorHandler = composeNavigatorHandler;
  }
}
