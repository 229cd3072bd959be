/*
 * Supplies the Json instance from the SerializationModule singleton. get delegates to provideJson,
 * which rejects a null result, and create returns one stateless shared factory.
 */
package com.talrimex.mytelenor.genesys.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class SerializationModule_ProvideJsonFactory implements Provider<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static SerializationModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    static final SerializationModule_ProvideJsonFactory INSTANCE = new SerializationModule_ProvideJsonFactory();
  }
}
