package app.core;

/**
 * Single-method factory that turns ProviderArgs into a ProviderResult.
 */
public interface EventFactory {
    ProviderResult create(ProviderArgs providerArgs);
}
