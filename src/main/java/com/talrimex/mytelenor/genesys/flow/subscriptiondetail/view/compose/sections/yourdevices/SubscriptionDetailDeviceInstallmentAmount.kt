/*
 * Shows a device's monthly installment as a grey localized title stacked above a highlighted
 * value. The value comes from a localized template: the amount with " Ft" appended is passed to
 * CmsKeyFormatterHelper.replaceSymbolPlaceholder along with that template, and the result is
 * shown.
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

/**
 * The caller decides sizing and placement through modifier; in the device row it arrives carrying
 * a weight so that this column takes half the width.
 */
@Composable
fun SubscriptionDetailDeviceInstallmentAmount(
    installmentAmount: Int?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_INSTALMENT_TITLE),
            textStyle = YettelTheme.typography.bodycopy7,
            color = colorResource(id = R.color.colorGrey600)
        )
        // installmentAmount is interpolated exactly as passed, so the preview's 1000 becomes "1000
        // Ft" before it goes into the template.
        AppText(
            text = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_INSTALMENT_VALUE),
                "$installmentAmount Ft",
                false
            ),
            textStyle = YettelTheme.typography.bodycopy6Highlighted
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailDeviceInstallmentAmountPreview() {
    // PreviewWrapper supplies the theme that YettelTheme.typography and the colour resources need
    // when rendering in the IDE.
    PreviewWrapper {
        SubscriptionDetailDeviceInstallmentAmount(
            installmentAmount = 1000,
            modifier = Modifier
        )
    }
}
