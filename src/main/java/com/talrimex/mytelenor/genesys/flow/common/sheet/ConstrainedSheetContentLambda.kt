/*
 * Builds the children of a sheet's constraint layout: a box holding the sheet body and, below it,
 * a column of sheet buttons. On each run it writes the shared tracker and resets the layout scope
 * before creating two fresh references. The box is linked from the parent's top to the column's
 * top, and the column is pinned to the parent's bottom. The helpers hash is captured before the
 * reset and compared once the content is built; if it differs, onHelpersChanged is scheduled as a
 * side effect.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Content of the sheet's constraint layout: the sheet body above a column of its
 * primary, secondary and tertiary buttons.
 */
internal class ConstrainedSheetContentLambda(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val abstractSheetContent: AbstractSheetContent
) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        // Writing the tracker here invalidates ConstraintMeasurePolicy, which reads the same state
        // while measuring, so every recomposition of this content leads to a new measure pass.
        contentTracker.value = Unit
        // Read before reset() so the check at the end can tell whether building this content
        // changed the scope's helpers.
        val helpersChildrenMapPreviousHashCode: Int = scope.helpersHashCode
        scope.reset()
        // The refs are taken after reset(), so each composition starts from fresh references;
        // component1 and component2 give the body and button-column refs.
        val refs = scope.createRefs()
        val sheetRef: ConstrainedLayoutReference = refs.component1()
        val sheetButtonContainerRef: ConstrainedLayoutReference = refs.component2()
        val modifier: Modifier = with(scope) {
            Modifier.constrainAs(sheetRef) {
                top.linkTo(parent.top)
                // Linking the body's bottom to the column's top keeps the sheet body above the
                // buttons.
                bottom.linkTo(sheetButtonContainerRef.top)
            }.fillMaxWidth().wrapContentHeight()
        }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            abstractSheetContent.SheetContent()
        }
        // Only the bottom is constrained, so the column rests on the parent's bottom with medium
        // vertical padding.
        val constrainedtext: Modifier = with(scope) {
            Modifier.constrainAs(sheetButtonContainerRef) {
                bottom.linkTo(parent.bottom)
            }.fillMaxWidth().wrapContentHeight()
        }.padding(
            vertical = YettelTheme.dimensions.spacing.medium
        )
        Column(
            modifier = constrainedtext,
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            val theme: YettelTheme = YettelTheme
            val bottomSheetConfig: BottomSheetConfig = abstractSheetContent.bottomSheetConfig
            // Each button is shown only when its config is non-null, in primary, secondary,
            // tertiary order; with all three null the column is empty but still padded.
            bottomSheetConfig.primaryButtonConfig?.let { primaryButtonConfig ->
                ComposeSheetButton(
                    buttonConfig = primaryButtonConfig,
                    yettelButtonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                )
            }
            bottomSheetConfig.secondaryButtonConfig?.let { secondaryButtonConfig ->
                ComposeSheetButton(
                    buttonConfig = secondaryButtonConfig,
                    yettelButtonStyle = theme.styles.buttonStyle.secondary.default.large
                )
            }
            bottomSheetConfig.tertiaryButtonConfig?.let { tertiaryButtonConfig ->
                ComposeSheetButton(
                    buttonConfig = tertiaryButtonConfig,
                    yettelButtonStyle = theme.styles.buttonStyle.tertiary.default.large
                )
            }
        }
        if (scope.helpersHashCode != helpersChildrenMapPreviousHashCode) {
            // SideEffect runs the callback only after this composition is applied.
            SideEffect(onHelpersChanged)
        }
    }
}
