/*
 * Supplies a ConsentValidatorImpl by calling provideConsentValidator on a module object that the
 * factory holds. It needs no other dependency, and nothing from an earlier get() is reused.
 */
package com.talrimex.mytelenor.genesys.core.di;

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConsentValidatorModule_ProvideConsentValidatorFactory implements Provider<ConsentValidatorImpl> {
  /**
   * The module comes in through the constructor or create() and is never checked there. A null
   * module fails with a NullPointerException only when get() runs.
   */
  private final ConsentValidatorModule module;

  public ConsentValidatorModule_ProvideConsentValidatorFactory(ConsentValidatorModule module) {
    this.module = module;
  }

  @Override
  public ConsentValidatorImpl get() {
    return provideConsentValidator(module);
  }

  public static ConsentValidatorModule_ProvideConsentValidatorFactory create(
      ConsentValidatorModule module) {
    return new ConsentValidatorModule_ProvideConsentValidatorFactory(module);
  }

  public static ConsentValidatorImpl provideConsentValidator(ConsentValidatorModule instance) {
    // The module result passes through Preconditions.checkNotNullFromProvides and is cast back to ConsentValidatorImpl before it is
    // returned.
    return (ConsentValidatorImpl) Preconditions.checkNotNullFromProvides(instance.provideConsentValidator());
  }
}
