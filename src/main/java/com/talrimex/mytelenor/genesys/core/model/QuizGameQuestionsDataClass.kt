package com.talrimex.mytelenor.genesys.core.model

// Quiz game question with its answer options and correct answers
data class QuizGameQuestionsDataClass(
    val questionId: Int,
    val questionType: String,
    val questionImg: String = "",
    val questionText: String,
    val options: List<QuizGameAnswer>,
    val correctAnswers: List<QuizGameAnswer>
)
