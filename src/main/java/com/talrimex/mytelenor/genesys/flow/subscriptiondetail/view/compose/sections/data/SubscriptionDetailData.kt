/*
 * Renders the subscriber information section: a titled section wrapper holds a padded column with
 * the subscriber row, a divider and the phone number row. For accessibility, the column merges its
 * descendants into one content description built from the same inputs, while each row's own
 * semantics are cleared. A screen reader therefore announces the block as a single combined label,
 * and the visible rows do not duplicate it. A light and dark preview renders sample data.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model.SubscriptionDetailDataStatus
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section.SubscriptionDetailSection
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Shows the subscription detail data of the user
 *
 * **Layout Structure:**
 * ```
 * SubscriptionDetailData
 *  |
 *  ---- Column
 *       |
 *       -- SubscriptionDetailDataSubscriber
 *       -- HorizontalDivider
 *       -- SubscriptionDetailDataPhoneNumber
 * ```
 *
 * @param modifier The modifier to be applied to the layout.
 * @param subscriberName name of the subscriber
 * @param phoneNumber phone number string
 * @param status status string
 * @param isPhoneNumberHidden true if the phone number is hidden
 */
@Composable
internal fun SubscriptionDetailData(
    phoneNumber: String?,
    subscriberName: String,
    status: String?,
    isPhoneNumberHidden: Boolean,
    modifier: Modifier = Modifier,
) {
    // The localized subscriber-info title and the caller's modifier go to the section wrapper, so
    // the inner content always starts from a plain Modifier.
    SubscriptionDetailSection(
        SubscriptionDetailLocalizationKey.SUBSCRIBER_INFO.localize(),
        modifier,
    ) {
        SubscriptionDetailDataContent(
            subscriberName = subscriberName,
            phoneNumber = phoneNumber,
            status = status,
            isPhoneNumberHidden,
        )
    }
}

/**
 * Receives the raw values and decides both what is drawn and what is spoken, with the hidden flag
 * controlling both.
 */
@Composable
private fun SubscriptionDetailDataContent(
    subscriberName: String?,
    phoneNumber: String?,
    status: String?,
    isPhoneNumberHidden: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(16.dp)
                .semantics(mergeDescendants = true) {
                    // For the preview values this reads as the localized subscriber-name label,
                    // then ": Preview Name, ", then the localized status text, ", " and the
                    // formatted number. When the number is hidden, the string ends with the
                    // trailing ", " after the status.
                    contentDescription = buildAnnotatedString {
                        append(SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME.localized())
                        append(": ")
                        append(subscriberName)
                        append(", ")
                        append(SubscriptionDetailDataStatus.from(status).text.localized())
                        append(", ")
                        // A null number contributes an empty string instead of failing, and a
                        // hidden number is left out of the spoken text entirely.
                        if (!isPhoneNumberHidden) append(phoneNumber?.phoneNumberFormat().orEmpty())
                    }.toString()
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The semantics are cleared here so that this row's text is not read again on top of the
        // merged description. A null status becomes an empty string.
        SubscriptionDetailDataSubscriber(
            subscriberName,
            status.orEmpty(),
            isPhoneNumberHidden,
            modifier = Modifier.clearAndSetSemantics { },
        )
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // The semantics are cleared for the same reason, so the number is spoken only through the
        // parent description, which omits it when hidden.
        SubscriptionDetailDataPhoneNumber(
            phoneNumber,
            isPhoneNumberHidden,
            modifier = Modifier.clearAndSetSemantics { },
        )
    }
}

/**
 * The preview uses fixed sample values with the number visible.
 */
@PreviewLightDark
@Composable
private fun SubscriptionDetailDataPreview() {
    PreviewWrapper {
        SubscriptionDetailData(
            phoneNumber = "+36 20 1234567",
            subscriberName = "Preview Name",
            status = "ACTIVE",
            isPhoneNumberHidden = false,
        )
    }
}
