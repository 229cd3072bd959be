/*
 * Builds the content of a ConstraintLayout that shows the Barion payment label beside an optional
 * icon. The class holds the layout's shared state (content tracker, composition source, start and
 * end states, channel) and, each time it is invoked, rebuilds the constraints from scratch. It
 * then lays the text on the left and the icon at the right edge. After every successful
 * composition it passes the scope, both states and the channel to constraintLayoutSideEffect.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

import kotlinx.coroutines.channels.Channel

internal class BarionConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val iconRes: Int,
    private val cmsKeys: Map<String, String>
) {
    @Composable
    operator fun invoke() {
        val layoutScope: ConstraintLayoutScope = scope
        // Writing the tracker on every run of this content records that the content has
        // recomposed, so the layout can react to it.
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; later runs leave
        // whatever value is already set.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs clears the references from the previous run, so
        // recomposition does not pile up stale constraints.
        layoutScope.reset()
        val refs: ConstraintLayoutScope.ConstrainedLayoutReferences = layoutScope.createRefs()
        val textContent: ConstrainedLayoutReference = refs.component1()
        val icon: ConstrainedLayoutReference = refs.component2()
        // The text spans from the parent's start to the icon's start and is centred vertically
        // between the parent's top and bottom. fillToConstraints makes its width exactly that gap.
        val textModifier: Modifier = with(layoutScope) {
            Modifier.constrainAs(textContent) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(icon.start)
                width = Dimension.fillToConstraints
            }
        }
        Box(modifier = textModifier, contentAlignment = Alignment.CenterStart) {
            // getValue throws if the key is absent from cmsKeys. Long labels are cut to one line
            // with an ellipsis.
            AppText(
                text = cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_BARION"),
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                modifier = Modifier.fillMaxWidth(),
                color = YettelTheme.colors.text.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Zero is never a valid Android resource id, so the icon is only composed when a real
        // drawable id was given.
        if (iconRes != 0) {
            val iconModifier: Modifier = with(layoutScope) {
                // The icon is pinned to the parent's end, and its height is stretched to match the
                // text's top-to-bottom span.
                Modifier.wrapContentWidth().constrainAs(icon) {
                    top.linkTo(textContent.top)
                    bottom.linkTo(textContent.bottom)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
            }
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = iconModifier,
                tint = Color.Unspecified
            )
        }
        // SideEffect runs only after the composition has been applied, so the side effect sees the
        // constraints created above.
        SideEffect {
            constraintLayoutSideEffect(
                scope,
                start,
                end,
                channel
            )
        }
    }

}
