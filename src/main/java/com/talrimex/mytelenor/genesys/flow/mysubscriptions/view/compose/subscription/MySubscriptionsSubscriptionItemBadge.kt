/*
 * Renders a subscription's profile-type badge. A nullable profile type string is looked up through
 * MySubscriptionsBadge, and the resulting label and color resources are passed to a design-system
 * Badge. When the type is null, the composable emits nothing, so callers can pass it without
 * checking first.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge.BadgeStyle
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.model.MySubscriptionsBadge
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun MySubscriptionsSubscriptionItemBadge(
    profileType: String?,
    modifier: Modifier = Modifier
) {
    // A null profileType skips the let block, so no Badge is composed and nothing is added to the
    // parent layout.
    profileType?.let {
        val item = MySubscriptionsBadge.fromProfileType(it)
        // Colors and text style are passed as composable lambdas rather than values, so
        // colorResource and the theme typography are resolved when Badge invokes them inside
        // composition.
        Badge(
            BadgeConfig(
                text = item.label.localize(),
                badgeStyle = BadgeStyle(
                    backgroundColor = { colorResource(item.backgroundColor) },
                    textColor = { colorResource(item.textColor) },
                    textStyle = { YettelTheme.typography.bodycopy7Highlighted }
                )
            ),
            modifier = modifier
        )
    }
}

@PreviewLightDark
@Composable
private fun MySubscriptionsSubscriptionItemBadgePreview() {
    PreviewWrapper {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

        }
    }
}
