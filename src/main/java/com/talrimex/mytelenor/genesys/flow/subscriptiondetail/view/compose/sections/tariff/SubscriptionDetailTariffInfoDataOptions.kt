/*
 * Renders a tappable data options entry for the subscription detail tariff section: a divider
 * inset 16 dp, then a row with a data icon, a bold title over a grey description, and a trailing
 * chevron. The caller supplies the click handler and an outer modifier, which applies only to the
 * outer column. The row gives accessibility services a single button node whose description is the
 * title and description joined by a comma. A private preview shows it at full width.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Holds no state of its own; onClickDataOptions runs on a tap anywhere in the padded row, but not
 * on the divider above it.
 */
@Composable
fun SubscriptionDetailTariffInfoDataOptions(
    onClickDataOptions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // The semantics block comes before clickable and clearAndSetSemantics, so the merged
        // button role and description survive while the children's own text is dropped. Padding
        // comes last, so the 16 dp inset is part of the tappable area. Because indication is null,
        // a tap shows no ripple.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    // The description is built from the keys with localized(), while the visible
                    // texts below use localize(). For a title "A" and a description "B", the
                    // announced text is "A, B".
                    contentDescription = buildAnnotatedString {
                        append(SubscriptionDetailLocalizationKey.SUBSCRIBER_DATA_OPTIONS_TITLE.localized())
                        append(", ")
                        append(SubscriptionDetailLocalizationKey.SUBSCRIBER_DATA_OPTIONS_DESCRIPTION.localized())
                    }.toString()
                }
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onClickDataOptions,
                )
                // Children are hidden from accessibility; the merged description above is read instead
                .clearAndSetSemantics {}
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.data
                ),
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives this text column all the width left after both icons and the 16 dp
            // spacer. This keeps the chevron at the row's end and makes long text wrap instead of
            // pushing the chevron out.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                AppText(
                    text = SubscriptionDetailLocalizationKey.SUBSCRIBER_DATA_OPTIONS_TITLE.localize(),
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                )
                AppText(
                    text = SubscriptionDetailLocalizationKey.SUBSCRIBER_DATA_OPTIONS_DESCRIPTION.localize(),
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = RawColor.grey600,
                )
            }
            // The chevron uses the same tint and medium size as the leading data icon.
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.chevron_arrow_right
                ),
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffInfoDataOptionsPreview() {
    PreviewWrapper {
        // Passes an empty lambda, so tapping the row in the preview has no effect.
        SubscriptionDetailTariffInfoDataOptions(
            modifier = Modifier
                .fillMaxWidth(),
            onClickDataOptions = {},
        )
    }
}
