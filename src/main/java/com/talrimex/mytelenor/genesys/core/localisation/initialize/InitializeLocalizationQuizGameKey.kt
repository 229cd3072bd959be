/*
 * Lists the quiz game texts for the topic header, error, next, lose, win with rating, back to
 * dashboard and giveaway sign-up states. Each text is tied to a quiz_ localisation key, which
 * localized() hands to DependencyFactory's localisation manager on every call.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationQuizGameKey(override val key: String) : Localizable{
    QUIZ_GAME_TOPIC_HEADER("quiz_header"),
    QUIZ_GAME_TOPIC_TITLE("quiz_title"),
    QUIZ_GAME_ERROR_TITLE("quiz_error_title"),
    QUIZ_GAME_ERROR_TXT("quiz_error_txt"),
    QUIZ_GAME_ERROR_BTN("quiz_error_btn"),

    QUIZ_GAME_NEXT_BTN("quiz_next_btn"),

    /**
     * The FAILED constants read quiz_lose_ and quiz_tryagain_btn keys, and the SUCCESS constants
     * read quiz_win_ keys, so the constant names and the keys differ in wording.
     */
    QUIZ_GAME_FAILED_TITLE("quiz_lose_title"),
    QUIZ_GAME_FAILED_TXT("quiz_lose_txt"),
    QUIZ_GAME_FAILED_RETRY_BTN("quiz_tryagain_btn"),

    QUIZ_GAME_SUCCESS_TITLE("quiz_win_title"),
    QUIZ_GAME_SUCCESS_RATE_A("quiz_win_rate_a"),
    QUIZ_GAME_SUCCESS_RATE_B("quiz_win_rate_b"),
    QUIZ_GAME_SUCCESS_RATE_BTN("quiz_win_rate_btn"),
    QUIZ_GAME_SUCCESS_CLOSE_BTN("quiz_win_close_btn"),

    QUIZ_GAME_BACK_TO_DASHBOARD_BTN("quiz_backtodashboard_btn"),

    QUIZ_GAME_GIVEAWAY_TITLE ("quiz_success_giveaway_title"),
    QUIZ_GAME_GIVEAWAY_SUBTITLE ("quiz_success_giveaway_subtitle"),
    QUIZ_GAME_GIVEAWAY_TXT ("quiz_success_giveaway_txt"),
    QUIZ_GAME_GIVEAWAY_CONSENT("quiz_success_giveaway_consent"),
    QUIZ_GAME_GIVEAWAY_SIGNUP_BTN("quiz_success_giveaway_signup_btn"),
    QUIZ_GAME_GIVEAWAY_CANCEL_BTN("quiz_success_giveaway_cancel_btn"),
    ;
override fun localized(): String = DependencyFactory.localisationManager.getText(key)

}
