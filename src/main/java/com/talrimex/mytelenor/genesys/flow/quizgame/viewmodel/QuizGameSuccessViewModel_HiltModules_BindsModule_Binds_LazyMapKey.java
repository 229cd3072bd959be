/*
 * Holds the class name used as this map key, plus a field typed with that view-model class.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

public final class QuizGameSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameSuccessViewModel";

  static QuizGameSuccessViewModel keepFieldType;
}
