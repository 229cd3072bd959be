/*
 * Composes a sheet's drag handle and title inside a ConstraintLayout scope, then publishes the
 * constraint set built during that composition. The instance itself is the composable content
 * lambda. Each run marks the tracker and composition source, rebuilds references and places the
 * handle and title. A SideEffect then either seeds the caller-owned start and end states or sends
 * the new set through the channel.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

import kotlinx.coroutines.channels.Channel

internal class SheetConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val content: AbstractSheetContent,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on every composition, so the tracker state changes each time this content runs.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Cleared before createRefs so each composition builds its references and constraints in a
        // fresh scope.
        scope.reset()
        val (handle, titleRef) = scope.createRefs()
        Box(
            modifier = scope
                .constrainAs(Modifier, handle, HandleConstraint)
                .width(120.dp)
                .height(4.dp)
                .background(
                    YettelTheme.colors.surface.disabled,
                    RoundedCornerShape(YettelTheme.dimensions.spacing.extraSmall),
                )
                .padding(vertical = YettelTheme.dimensions.spacing.medium),
        )
        AppText(
            text = content.title,
            textStyle = YettelTheme.typography.heading4,
            modifier = scope
                .constrainAs(Modifier, titleRef, TitleConstraint(handle))
                .fillMaxWidth()
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.small,
                    vertical = YettelTheme.dimensions.spacing.medium,
                ),
            color = YettelTheme.colors.text.default,
        )

        // Runs after the composition is applied. On the first run, start or end is null, so both
        // are set to the same set S1. On later runs, start and end stay as they are and the new
        // set S2 goes to the channel.
        SideEffect {
            val constraintSet = scope.containerObject.clone()
            if (start.value == null || end.value == null) {
                start.value = RawConstraintSet(constraintSet)
                end.value = start.value
            } else {
                // trySend does not suspend, so it can be called from SideEffect, which is not a
                // coroutine.
                channel.trySend(RawConstraintSet(constraintSet))
            }
        }
    }
}
