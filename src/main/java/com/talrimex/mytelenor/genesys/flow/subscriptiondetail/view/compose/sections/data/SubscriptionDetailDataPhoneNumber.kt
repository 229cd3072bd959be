/*
 * Shows the msisdn as one highlighted line of theme-styled text inside a Column. An empty string
 * is shown instead while loading is true or when msisdn is null.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.data

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun SubscriptionDetailDataPhoneNumber(
    msisdn: String?,
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // AppText is always called and never skipped, so with loading=true and a non-null msisdn
        // the row still holds a text element, but its text is "" rather than the number.
        AppText(
            text = if (loading.not() && msisdn != null) {
                msisdn
            } else {
                ""
            },
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            color = YettelTheme.colors.text.default,
        )
    }
}

@Composable
@PreviewLightDarkBackground
private fun SubscriptionDetailDataPhoneNumberPreview() {
    // The preview passes loading=false with a non-null value, so it exercises only the branch that
    // shows the number.
    PreviewWrapper {
        SubscriptionDetailDataPhoneNumber(
            msisdn = "0600000000",
            loading = false,
        )
    }
}
