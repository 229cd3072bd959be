/*
 * Shows how much time is left on a device as two stacked texts. The first is a grey, localized
 * label. The second is a highlighted, localized template whose symbol placeholder is replaced with
 * the text form of remainingTime.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailDeviceRemainingTime(
    remainingTime: Int?,
    modifier: Modifier = Modifier,
) {
    // Stacks the label above the value, both aligned to the start edge. The caller's modifier is
    // applied only to this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        AppText(
            text = localize(key = SubscriptionDetailLocalizationKey.SUBSCRIBER_TIME_UTIL_EXPIRY),
            textStyle = YettelTheme.typography.bodycopy7,
            color = colorResource(id = R.color.colorGrey600),
        )

        // The template comes from localization, and CmsKeyFormatterHelper puts the number into its
        // placeholder as text. For example, a remainingTime of 3 places "3" there.
        AppText(
            text = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                localize(key = SubscriptionDetailLocalizationKey.SUBSCRIBER_EXPIRY_TIME),
                remainingTime.toString(),
                false,
            ),
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
        )

    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailDeviceRemainingTimePreview() {
    PreviewWrapper {
        // The preview uses a sample value of 3 inside PreviewWrapper.
        SubscriptionDetailDeviceRemainingTime(
            remainingTime = 3,
        )
    }
}
