/*
 * Composes a sheet header inside a constraint layout scope: a fixed-size rounded bar above the
 * sheet's title text, each positioned by its own constraint reference. Each call writes the shared
 * tracker state, then resets the scope and recreates its references, so it must run within the
 * scope's content every time that content composes. The scope's helper hash is read before the
 * constraints are declared and compared afterwards. Only when the two values differ is
 * onHelpersChanged scheduled, and it runs after the composition is applied.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

class ComposeSheetContentLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val abstractSheetContent: AbstractSheetContent
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Captured before reset so it can be compared with the value once this pass has declared
        // its constraints.
        val helpersHashCode = scope.helpersHashCode
        // Reset comes before createRefs so references are handed out afresh on each pass, which
        // keeps the divider reference usable as a stable remember key.
        scope.reset()
        val (divider, title) = scope.createRefs()
        val containerModifier = with(scope) {
            Modifier
                .constrainAs(divider, TopConstraints)
                .width(120.dp)
                .height(4.dp)
                .background(
                    color = YettelTheme.colors.surface.disabled,
                    shape = RoundedCornerShape(YettelTheme.dimensions.spacing.extraSmall)
                )
                .padding(vertical = YettelTheme.dimensions.spacing.medium)
        }

        // The title constraints are rebuilt only when the divider reference changes; otherwise the
        // same object is reused.
        val titleConstraints = remember(divider) { TitleConstraints(divider) }
        val textModifier = with(scope) {
            Modifier.constrainAs(title, titleConstraints)
        }

        // Rounded handle bar above the title
        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.TopStart
        ) {
        }

        AppText(
            text = abstractSheetContent.title,
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
            modifier = textModifier
                .fillMaxWidth()
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.small,
                    vertical = YettelTheme.dimensions.spacing.medium,
                ),
        )

        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect { onHelpersChanged() }
        }
    }
}
