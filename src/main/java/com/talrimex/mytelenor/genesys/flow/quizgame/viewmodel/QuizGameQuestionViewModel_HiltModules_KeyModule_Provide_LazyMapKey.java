/*
 * Holds the class name used as this map key, plus a field typed with that view-model class.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

public final class QuizGameQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameQuestionViewModel";

  static QuizGameQuestionViewModel keepFieldType;
}
