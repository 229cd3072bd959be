/*
 * Builds a VerificationViewModel from an EmailValidator supplied through Dagger. Every get call
 * asks emailValidatorProvider for a validator and hands it to newInstance, which only calls the
 * constructor. create returns a new factory object each time rather than a shared one.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator;

import dagger.internal.Provider;

public final class VerificationViewModel_Factory implements Provider<VerificationViewModel> {
  private final Provider<EmailValidator> emailValidatorProvider;

  public VerificationViewModel_Factory(Provider<EmailValidator> emailValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public VerificationViewModel get() {
    return newInstance(emailValidatorProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<EmailValidator> emailValidatorProvider) {
    return new VerificationViewModel_Factory(emailValidatorProvider);
  }

  public static VerificationViewModel newInstance(EmailValidator emailValidator) {
    return new VerificationViewModel(emailValidator);
  }
}
