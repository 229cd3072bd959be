package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey

// Localization data for the quiz game feedback
data class QuizGameFeedbackLocalizationDataClass(
    val title: InitializeLocalizationQuizGameKey,
    val buttonPrimary: String,
    val buttonSecondary: String
)
