package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuizGameSuccessViewModel_HiltModules {
  private QuizGameSuccessViewModel_HiltModules() {
  }

  /**
   * Only declares the ViewModel binding; the private constructor blocks instances.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizGameSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
