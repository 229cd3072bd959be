/*
 * Draws one subscriber row: a user-profile icon, then a column with a localized label above the
 * name, then a status dot beside localized status text. The raw status string is mapped once
 * through SubscriptionDetailDataStatus.from, and that single result supplies both the dot's color
 * resource and the status text key. While loading is true, every text is blank, but the icon and
 * the colored dot are still drawn.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model.SubscriptionDetailDataStatus
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailDataSubscriber(
    name: String?,
    status: String,
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    // The mapping is computed once and reused, so the dot color and the status text always come
    // from the same status value.
    val statusUI = SubscriptionDetailDataStatus.from(status)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.user_profile,
            )
        )

        // weight(1f) gives this column all the width left after the icon and the status row, which
        // pushes the status row to the trailing edge.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        ) {

            // The label depends only on loading, not on name, so with loading=false and name=null
            // the caption still appears above an empty value.
            val subscriberStringLabel =
                if (loading) "" else localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME)

            AppText(
                text = subscriberStringLabel,
                textStyle = YettelTheme.typography.bodycopy7,
                color = RawColor.grey600,
            )

            val subscriberStringValue = if (loading.not() && name != null) name else ""

            AppText(
                text = subscriberStringValue,
                textStyle = YettelTheme.typography.bodycopy6Highlighted,
                color = YettelTheme.colors.text.default,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The dot does not check loading: its color comes from statusUI even while the status
            // text beside it is blank.
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .size(8.dp)
                    .background(colorResource(statusUI.colorResId), CircleShape),

                )
            // The text is localized from the key carried by statusUI, the same object that
            // supplies the dot's color.
            AppText(
                text = if (loading) "" else localize(statusUI.text),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default,
            )
        }
    }
}

@Composable
@PreviewLightDarkBackground
private fun SubscriptionDetailDataSubscriberPreview() {
    PreviewWrapper {
        // The preview passes a raw status string, so the same from mapping runs as at runtime and
        // the loaded branch is shown.
        SubscriptionDetailDataSubscriber(
            name = "Ana Anić",
            status = "Active",
            loading = false
        )

    }
}
