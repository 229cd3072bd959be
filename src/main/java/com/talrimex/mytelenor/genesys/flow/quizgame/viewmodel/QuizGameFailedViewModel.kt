/*
 * Defines an Android ViewModel for the failed quiz screen that holds no state or logic.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel

import androidx.lifecycle.ViewModel

class QuizGameFailedViewModel : ViewModel()
