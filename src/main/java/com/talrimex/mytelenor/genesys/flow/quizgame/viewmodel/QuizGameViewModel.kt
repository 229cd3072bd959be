/*
 * An empty ViewModel subclass with no state or behaviour.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel

import androidx.lifecycle.ViewModel

class QuizGameViewModel() : ViewModel() {

}
