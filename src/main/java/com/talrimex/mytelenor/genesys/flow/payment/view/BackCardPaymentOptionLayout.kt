/*
 * Composes a saved-card payment option inside an existing constraint layout scope: a two-line text
 * column with an optional icon at the end. Each composition does the following in order: writes
 * the content tracker, marks the composition source as Content if it is still Unknown, and resets
 * the scope. It then creates the two references and places the children with the paired constraint
 * lambdas. After composition succeeds, a remembered BackCardConstraintSetUpdate snapshots the
 * resulting constraints into the start/end states or the channel.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import kotlinx.coroutines.channels.Channel

@Composable
internal fun BackCardPaymentOptionLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    iconRes: Int,
    cmsKeys: Map<String, *>,
    label: String
) {
    contentTracker.value = Unit
    // Only Unknown is changed to Content; any other source already set stays as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting before createRefs makes each composition start from fresh references.
    scope.reset()
    with(scope) {
        val (cardInfoLayout, icon) = createRefs()
        // The column and the icon constrain each other: the column ends at the icon's start, and
        // the icon takes the column's top and bottom.
        Column(modifier = Modifier.constrainAs(cardInfoLayout, BackCardIconConstraints(icon))) {
            (cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD") as String).let {
                AppText(
                    it,
                    YettelTheme.typography.bodycopy5Highlighted,
                    color = YettelTheme.colors.text.default,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            AppText(
                label,
                YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // When iconRes is 0, no icon is composed and only the text column is laid out.
        if (iconRes != 0) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.wrapContentWidth().constrainAs(icon, BackCardTextConstraints(cardInfoLayout))
            )
        }
    }

    // Keyed on scope and channel, so one update object is reused across recompositions until
    // either of them changes.
    val update = remember(scope, channel) {
        BackCardConstraintSetUpdate(scope, start, end, channel)
    }
    // SideEffect runs after each successful composition, so the snapshot captures the constraints
    // declared above.
    SideEffect {
        update()
    }
}
