/*
 * Immutable game snapshot; its defaults mean no answer chosen (-1), no result shown, next hidden.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

data class NetvillGameState(
    val isNextButtonVisible: Boolean = false,
    val selectedAnswer: Int = -1,
    val showResult: Boolean = false,
    val gameState: Int = 0,
    val correctAnswerId: Int = 0,
    val currentState: String = "Default"
)
