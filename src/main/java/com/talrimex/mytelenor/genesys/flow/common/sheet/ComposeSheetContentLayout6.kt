/*
 * Composes a sheet body inside a constraint layout scope: the sheet's own content in a box, plus a
 * column of up to three action buttons, each with its own reference. Every pass writes the shared
 * tracker and marks the composition source as content if it is still unknown. It then resets the
 * scope and recreates references before declaring constraints. After composition is applied, a
 * remembered effect snapshots the scope's constraints. The first snapshot seeds the start and end
 * states, and later snapshots go through the channel.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import kotlinx.coroutines.channels.Channel

class ComposeSheetContentLayout6(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val abstractSheetContent: AbstractSheetContent,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val (content, buttons) = scope.createRefs()
        // Keyed on the buttons reference, so the constraint object is reused while that reference
        // stays the same.
        val constraints = remember(buttons) {
            Layout6Constraints(buttons)
        }

        val containerModifier = with(scope) {
            Modifier.constrainAs(content, constraints).fillMaxWidth().wrapContentHeight()
        }

        val buttonsModifier = with (scope) { Modifier
            .constrainAs(buttons, Layout6Constraints2)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = YettelTheme.dimensions.spacing.medium)
        }
        val buttonStyle = YettelTheme.styles.buttonStyle

        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.TopStart
        ) {
            abstractSheetContent.SheetContent()
        }

        Column(
            modifier = buttonsModifier,
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            val bottomSheetConfig = abstractSheetContent.bottomSheetConfig
            // Buttons appear in primary, secondary, tertiary order, and each is skipped when its
            // config is null. spacedBy adds gaps only between the buttons that are present, so
            // with no configs the column is empty.
            bottomSheetConfig.primaryButtonConfig?.let {
                ComposeSheetButton(
                    cfg = it,
                    defaultStyle = buttonStyle.primary.default.large
                )
            }
            bottomSheetConfig.secondaryButtonConfig?.let {
                ComposeSheetButton(
                    cfg = it,
                    defaultStyle = buttonStyle.secondary.default.large
                )
            }
            bottomSheetConfig.tertiaryButtonConfig?.let {
                ComposeSheetButton(
                    cfg = it,
                    defaultStyle = buttonStyle.tertiary.default.large
                )
            }
        }

        // Keyed only on scope and channel, so the effect keeps the start and end states from the
        // first pass even if later passes supply different ones.
        val effect = remember(scope, channel) {
            ComposeSheetContentLayout6Effect(
                scope,
                start,
                end,
                channel
            )
        }
        // SideEffect runs after every committed composition, so the snapshot is taken once the
        // content above has declared its constraints.
        SideEffect { effect() }
    }
}
