/*
 * Picks the texts for the quiz feedback screen from an optional prize game. A present prize game
 * gives the giveaway variant, whose primary button comes from the prize game's own content. A null
 * prize game gives the plain success variant, with rate and close buttons.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.enumeration

import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.QuizGameFeedbackLocalizationDataClass
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse

object QuizGameLocalizationHelper {

    /**
     * The elvis fallback fires only when prizeGame is null, because the run block always builds a
     * non-null object. In both branches the title is passed as the key itself, while the buttons
     * are resolved to text here.
     */
    fun setupFeedbackScreenLocalized(prizeGame: PrizeGameResponse?): QuizGameFeedbackLocalizationDataClass =
        prizeGame?.run {
            QuizGameFeedbackLocalizationDataClass(
                title = InitializeLocalizationQuizGameKey.QUIZ_GAME_GIVEAWAY_TITLE,
                buttonPrimary = prizeGame.acceptButtonCms.toLocalizedString(),
                buttonSecondary = InitializeLocalizationQuizGameKey.QUIZ_GAME_GIVEAWAY_CANCEL_BTN.localized(),
            )
        } ?: QuizGameFeedbackLocalizationDataClass(
            title = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_TITLE,
            buttonPrimary = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_RATE_BTN.localized(),
            buttonSecondary = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_CLOSE_BTN.localized(),
        )
}
