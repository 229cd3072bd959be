/*
 * Holds a composable lambda that renders QuizGameWinBody with a sample score description, consent
 * not yet given and fixed localization data. It also passes a hand-built PrizeGameResponse, and
 * every callback does nothing. The prize supplies a consent template and accept, accepted and
 * reject button texts, with consentNotificationEnabled set to true.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.QuizGameFeedbackLocalizationDataClass
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse

/**
 * Only the title uses a localization key; the two button entries are literal strings, and the
 * prize lists no carried defined elements.
 */
internal val quizGameWinComposeViewLambda: @Composable () -> Unit = {
    QuizGameWinBody(
        description = "Correct answers number: 7",
        navigateToPrizeNegotiation = { },
        onRegisterConsent = { _, _ -> },
        onToggleCheckBox = { },
        isconsentGiven = false,
        localizationData = QuizGameFeedbackLocalizationDataClass(
            titleTextId = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_TITLE,
            primaryButtonTextId = "Button Primary",
            secondaryButtonTextId = "Button Secondary",
        ),
        prize = PrizeGameResponse(

            id = 1,
            consentNotificationEnabled = true,
            name = "Description CMS",
            technicalName = "",
            activeFrom = "2025.11.01",
            activeTo = "2025.12.31",
            status = "",
            pushIntegrationId = "",
            description = "",
            consentTemplate = "Consent CMS",
            consentAcceptButtonText = "Accept Button CMS",
            consentAcceptedButtonText = "Accepted Button CMS",
            consentRejectButtonText = "Reject Button CMS",
            carriedDefinedElements = emptyList(),
            eventSubType = "Event Subtype",
        )
    )
}
