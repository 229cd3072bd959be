/*
 * The four visual states an answer option can be shown in.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.enumeration

enum class QuizGameAnswerState {
    Default, Selected, Correct, Incorrect,
}
