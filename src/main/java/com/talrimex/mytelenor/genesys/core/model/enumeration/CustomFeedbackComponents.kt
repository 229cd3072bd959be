/*
 * Pairs feedback components with snake_case identifiers, e.g. FEEDBACK_TEXT2 with
 * "feedback_text_2".
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CustomFeedbackComponents(val value: String) {
    FEEDBACK_TEXT("feedback_text"),
    FEEDBACK_TEXT2("feedback_text_2"),
    FEEDBACK_VALUE("feedback_value")
}
