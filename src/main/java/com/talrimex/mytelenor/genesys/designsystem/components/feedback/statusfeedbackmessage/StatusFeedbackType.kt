package com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage

/**
 * Selects the badge fill, icon tint and icon of StatusFeedbackMessage.
 */
enum class StatusFeedbackType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}
