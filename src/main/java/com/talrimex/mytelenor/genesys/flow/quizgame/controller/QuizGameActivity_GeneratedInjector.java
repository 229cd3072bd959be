/*
 * Implemented by the activity component; the base activity casts the component to it to inject.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.controller;

public interface QuizGameActivity_GeneratedInjector {
  void injectQuizGameActivity(QuizGameActivity quizGameActivity);
}
