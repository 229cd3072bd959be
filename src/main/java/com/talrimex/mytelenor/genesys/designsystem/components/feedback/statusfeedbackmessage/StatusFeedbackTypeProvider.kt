/*
 * Supplies every StatusFeedbackType entry, in declaration order, so Compose previews render each
 * variant.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class StatusFeedbackTypeProvider : PreviewParameterProvider<StatusFeedbackType> {
    override val values: Sequence<StatusFeedbackType> = StatusFeedbackType.entries.asSequence()
}
