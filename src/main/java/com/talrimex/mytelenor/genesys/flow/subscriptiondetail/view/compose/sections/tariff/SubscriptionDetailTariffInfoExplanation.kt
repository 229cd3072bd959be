/*
 * Shows one grey explanatory line below the tariff list. Its text comes from localize with the
 * SUBSCRIBER_PACKAGE_LIST_EXPLANATION key and uses the theme's bodycopy7 typography. A preview
 * renders it alone inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun SubscriptionDetailTariffInfoExplanation(modifier: Modifier = Modifier) {
    // Wrapping the single AppText in a Column keeps the caller's modifier apart from the text's
    // own 16dp bottom padding. As a result, both the horizontal insets passed in by
    // SubscriptionDetailTariffInfo and the bottom gap apply.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppText(
            text = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_PACKAGE_LIST_EXPLANATION),
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier.padding(bottom = 16.dp),
            color = RawColor.grey600
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffInfoExplanationPreview() {
    PreviewWrapper {
        SubscriptionDetailTariffInfoExplanation()
    }
}
