/*
 * Declares the promo page body inside a ConstraintLayout scope and, after each applied
 * composition, snapshots the scope's constraints so they can be handed on. invoke runs as
 * composable content. It touches contentTracker, resets the scope and creates three refs. It then
 * attaches remembered constraint lambdas to two Texts and one Image, and registers a SideEffect.
 * That effect clones the scope's container into a RawConstraintSet. It either seeds the shared
 * start and end states or, once both hold a value, sends the set through channel. The composer
 * matches remembered slots by position, so they must be read in the same order on every pass.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Content of the promo page's ConstraintLayout: title, description and illustration
 * stacked vertically. The resulting constraints are handed on through a side effect.
 */
internal class PromoConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val viewModel: XtvPromoViewModel,
    private val page: Int
) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the body is not
        // re-run and skipToGroupEnd keeps the earlier output; in every other case the whole
        // content is declared again.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Writes the tracker state that PromoMeasurePolicy reads while measuring, linking each
            // content run to the measure side.
            contentTracker.value = Unit
            // Only the initial Unknown value is replaced, so once the source has been set, later
            // runs leave it alone.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Reset comes before createRefs so that the refs and constraints declared in this pass
            // are the ones the scope holds afterwards.
            scope.reset()
            composer.startReplaceGroup(1198676455)
            // Destructured into exactly three refs, one for each child declared below.
            val createRefs = scope.createRefs()
            val titleRef = createRefs.component1()
            val descriptionRef = createRefs.component2()
            val illustrationRef = createRefs.component3()
            val modifier = Modifier.Companion
            val titleFillWidth = modifier.fillMaxWidth()
            // Title constraints take no ref, so they are stored on the first pass, when the slot
            // is Empty, and reused on every pass after that.
            var titleConstraints = composer.rememberedValue()
            if (titleConstraints == Composer.Companion.Empty) {
                titleConstraints = TitleConstraints
                composer.updateRememberedValue(titleConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val titleModifier = with(scope) {
                titleFillWidth.constrainAs(titleRef, titleConstraints as ConstrainScope.() -> Unit)
            }
            // The screen for page is looked up once per child, so title, description and image
            // always come from the same page number.
            Text(
                text = viewModel.getXtvPromoScreenByNumber(page).titleKey.localized(),
                modifier = titleModifier,
                style = YettelTheme.typography.of(AppTextStyle.MEDIUM)
            )
            val descriptionFillWidth = modifier.fillMaxWidth()
            // changed stores titleRef in the slot table and returns true when it differs from the
            // last pass; only then, or on the first pass, is a new DescriptionConstraints bound to
            // the new ref.
            val titleChanged = composer.changed(titleRef)
            var descriptionConstraints = composer.rememberedValue()
            if (titleChanged || descriptionConstraints == Composer.Companion.Empty) {
                descriptionConstraints = DescriptionConstraints(titleRef)
                composer.updateRememberedValue(descriptionConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val descriptionModifier = with(scope) {
                descriptionFillWidth.constrainAs(descriptionRef, descriptionConstraints as ConstrainScope.() -> Unit)
            }
            Text(
                text = viewModel.getXtvPromoScreenByNumber(page).descriptionKey.localized(),
                modifier = descriptionModifier,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
            )
            val illustrationFillWidth = modifier.fillMaxWidth()
            // This repeats the pattern one level down: the illustration lambda captures
            // descriptionRef, so it is rebuilt only when that ref changes or the slot is still
            // Empty.
            val descriptionChanged = composer.changed(descriptionRef)
            var illustrationConstraints = composer.rememberedValue()
            if (descriptionChanged || illustrationConstraints == Composer.Companion.Empty) {
                // The illustration sits below the description and fills the rest of the parent
                illustrationConstraints = { constrainAs: ConstrainScope ->
                    constrainAs.start.linkTo(constrainAs.parent.start)
                    constrainAs.top.linkTo(descriptionRef.bottom, Dimension.SPACING_7.dp)
                    constrainAs.end.linkTo(constrainAs.parent.end)
                    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
                }
                composer.updateRememberedValue(illustrationConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val illustrationModifier = with(scope) {
                illustrationFillWidth.constrainAs(illustrationRef, illustrationConstraints as ConstrainScope.() -> Unit)
            }
            Image(
                painter = painterResource(id = viewModel.getXtvPromoScreenByNumber(page).imageResId),
                contentDescription = "Promo illustration",
                modifier = illustrationModifier,
                alignment = Alignment.Companion.Center,
                contentScale = ContentScale.Companion.Inside
            )
            composer.endReplaceGroup()
            // The capture lambda closes over scope and channel, so a new instance of either forces
            // a fresh lambda instead of the stored one.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(channel)
            var captureConstraints = composer.rememberedValue()
            if (invalid || captureConstraints == Composer.Companion.Empty) {
                captureConstraints = {
                    val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                    if (start.value != null && end.value != null) {
                        // Both states are already set, so this snapshot is a later one and goes to
                        // the channel; trySend does not suspend inside the effect.
                        channel.trySend(rawConstraintSet)
                    } else {
                        // On the first effect, start and end both receive the same snapshot, say
                        // set A, so the next effect with set B takes the channel branch.
                        start.value = rawConstraintSet
                        end.value = start.value
                    }
                    Unit
                }
                composer.updateRememberedValue(captureConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            SideEffect(captureConstraints as () -> Unit)
            // Closes the trace event opened at the top, but only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
