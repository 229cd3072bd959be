/*
 * Hands out UuidCorrelationIdGenerator objects. Because it has no dependencies, one shared factory
 * serves every caller, while get() still constructs a new generator each time.
 */
package com.talrimex.mytelenor.genesys.core.network.provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UuidCorrelationIdGenerator_Factory implements dagger.internal.Factory<UuidCorrelationIdGenerator> {
  @Override
  public UuidCorrelationIdGenerator get() {
    return newInstance();
  }

  public static UuidCorrelationIdGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidCorrelationIdGenerator newInstance() {
    return new UuidCorrelationIdGenerator();
  }

  // The holder class delays creating the single factory until create() first reads INSTANCE,
  // relying on JVM class initialization.
  private static final class InstanceHolder {
    static final UuidCorrelationIdGenerator_Factory INSTANCE = new UuidCorrelationIdGenerator_Factory();
  }
}
