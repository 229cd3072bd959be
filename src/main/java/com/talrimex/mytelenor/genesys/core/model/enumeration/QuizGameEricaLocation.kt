/*
 * Each constant wraps a custom-scheme URI string read through location.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

internal enum class QuizGameEricaLocation(val location: String) {
    QUIZGAMEWIN("selfcareapp://quiz_success_page"),
    ERICA_LEAD_EVENT_LOCATION("selfcareapp://quiz"),
}
