/*
 * Supplies the key-set flag as a Provider: get delegates to the static provide, which returns
 * KeyModule's true. create always returns one shared stateless instance, built when the holder
 * class is first loaded.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import dagger.internal.Provider;

public final class QuizGameSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuizGameSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizGameSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuizGameSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizGameSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
