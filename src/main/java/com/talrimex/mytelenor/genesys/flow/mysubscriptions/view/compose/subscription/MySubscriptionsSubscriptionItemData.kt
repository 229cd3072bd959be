/*
 * Shows a subscription's identity as a title with an optional subtitle. A present profile name
 * becomes the title with the phone number beneath it; otherwise the number alone is the title. The
 * preview renders it inside YettelTheme, following the system dark-mode setting.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun MySubscriptionsSubscriptionItemData(
    profileName: String?,
    msisdn: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title falls back to the number when the name is null or empty.
        AppText(
            text = profileName?.takeIf { it.isNotEmpty() } ?: msisdn,
            textStyle = YettelTheme.typography.heading6
        )
        // This uses the same emptiness test as the title, so the number appears exactly once:
        // profileName "" gives the title "+4700000000" and no subtitle, while "FirstName" puts the
        // number below it with 2 dp of top padding.
        if (!profileName.isNullOrEmpty()) {
            AppText(
                modifier = Modifier.padding(top = 2.dp),
                text = msisdn,
                textStyle = YettelTheme.typography.bodycopy6
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun MySubscriptionsSubscriptionItemDataPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        MySubscriptionsSubscriptionItemData(profileName = "FirstName", msisdn = "+4700000000")
    }
}
