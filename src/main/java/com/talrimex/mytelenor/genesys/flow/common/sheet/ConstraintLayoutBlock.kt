/*
 * Composable content for a constraint layout scope that stacks two full-width blocks, the area
 * sheet and the loyalty status, and records the constraints they produce. Each invoke resets the
 * scope, creates two refs, pins the first block under the parent's top and the second under the
 * first, then registers a SideEffect from captureLayout. That effect snapshots the scope's
 * container after each composition; the first snapshot seeds both start and end, and later ones go
 * to the channel. Both blocks cast the content to SheetContentState, so abstractSheetContent must
 * be that type.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutBlock(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val abstractSheetContent: AbstractSheetContent
)
{
    @Composable @UiComposable
    operator fun invoke() {

        // Writing the shared state on every composition lets anything reading contentTracker see
        // that this content was recomposed.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value is kept.
        if (compositionSource.value === CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clearing the scope first drops the previous composition's refs and constraints, so
        // createRefs below starts from a fresh scope.
        scope.reset()


        val ( areaSheetRef,  loyaltyStatusRef) = scope.createRefs()
        // Full width with wrapped height lets the first block size to its content while
        // ConstrainToParentEdges fixes its top and sides.
        val modifier = with(scope) { Modifier.constrainAs(areaSheetRef, ConstrainToParentEdges) }.fillMaxWidth().wrapContentHeight()
        ConstraintLayout(
            modifier = modifier,
            content={
                AreaSheetMobile(contentState = abstractSheetContent as SheetContentState)

            }
        )


        // The second block is placed right below the first one
        val loyaltyStatusModifier = with(scope) { Modifier.constrainAs(loyaltyStatusRef) { top.linkTo(areaSheetRef.bottom); start.linkTo(parent.start); end.linkTo(parent.end) } }
            .fillMaxWidth().wrapContentHeight()
        // Padding is applied after background, so the theme's medium top spacing sits inside the
        // coloured area above the loyalty status.
        ConstraintLayout(
            modifier = loyaltyStatusModifier.background(YettelTheme.colors.background.fullPage).padding(0.dp, YettelTheme.dimensions.spacing.medium,0.dp,0.dp),
            content={
                DynamicLoyaltyStatus(contentState = abstractSheetContent as SheetContentState)

            }
        )


        // SideEffect runs the capture lambda after the composition succeeds, so the snapshot
        // reflects the constraints declared above.
        SideEffect(captureLayout(scope, channel, start, end))

    }

    companion object {
        // Stores the first captured constraint set in both states, later ones are sent to the channel
        fun captureLayout(
            scope: ConstraintLayoutScope,
            channel: Channel<RawConstraintSet>,
            start: MutableState<RawConstraintSet?>,
            end: MutableState<RawConstraintSet?>
        ): () -> Unit { return {
            val raw=RawConstraintSet(scope.containerObject.clone())
            // The first snapshot is stored whenever either state is still null; afterwards trySend
            // never suspends, and a full or closed channel just drops the snapshot.
            if (start.value==null || end.value==null) {
                start.value=raw
                // end is assigned from start, so both states hold the same RawConstraintSet
                // instance.
                end.value=start.value
            } else channel.trySend(raw)
        } }
    }
}
