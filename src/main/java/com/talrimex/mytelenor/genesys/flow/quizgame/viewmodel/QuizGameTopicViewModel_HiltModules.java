package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuizGameTopicViewModel_HiltModules {
  private QuizGameTopicViewModel_HiltModules() {
  }

  /**
   * Only declares the ViewModel binding; the private constructor blocks instances.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizGameTopicViewModel vm);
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
