/*
 * Produces a DeepLinkRegistryImpl from a set of DeepLinkProcessor values. The set is read from its
 * provider on each get(), and each call builds a new registry.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl;

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor;

import dagger.internal.Provider;

import java.util.Set;

public final class DeepLinkRegistryImpl_Factory implements Provider<DeepLinkRegistryImpl> {
  /**
   * The processors reach the registry as a single Set, so any order among them is that set's
   * iteration order. This factory adds no ordering of its own.
   */
  private final Provider<Set<DeepLinkProcessor>> processorsProvider;

  public DeepLinkRegistryImpl_Factory(Provider<Set<DeepLinkProcessor>> processorsProvider) {
    this.processorsProvider = processorsProvider;
  }

  @Override
  public DeepLinkRegistryImpl get() {
    return newInstance(processorsProvider.get());
  }

  public static DeepLinkRegistryImpl_Factory create(
      Provider<Set<DeepLinkProcessor>> processorsProvider) {
    return new DeepLinkRegistryImpl_Factory(processorsProvider);
  }

  public static DeepLinkRegistryImpl newInstance(Set<DeepLinkProcessor> processors) {
    return new DeepLinkRegistryImpl(processors);
  }
}
