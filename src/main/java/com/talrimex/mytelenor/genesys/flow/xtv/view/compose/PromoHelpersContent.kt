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
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel

/**
 * Content of the promo page's ConstraintLayout: title, description and illustration
 * stacked vertically. Calls [onHelpersChanged] when the scope's helpers change.
 */
internal class PromoHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: XtvPromoViewModel,
    private val page: Int
) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            contentTracker.value = Unit
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(1198676455)
            val createRefs = scope.createRefs()
            val component1 = createRefs.component1()
            val component2 = createRefs.component2()
            val component3 = createRefs.component3()
            val modifier = Modifier.Companion
            val modifier2 = modifier.fillMaxWidth()
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = TitleConstraints
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier3 = with(scope) {
                modifier2.constrainAs(component1, rememberedValue as ConstrainScope.() -> Unit)
            }
            Text(
                text = viewModel.getXtvPromoScreenByNumber(page).titleKey.localized(),
                modifier = modifier3,
                style = YettelTheme.typography.of(AppTextStyle.MEDIUM)
            )
            val modifier4 = modifier.fillMaxWidth()
            val titleChanged = composer.changed(component1)
            var rememberedValue2 = composer.rememberedValue()
            if (titleChanged || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = DescriptionConstraints(component1)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier5 = with(scope) {
                modifier4.constrainAs(component2, rememberedValue2 as ConstrainScope.() -> Unit)
            }
            Text(
                text = viewModel.getXtvPromoScreenByNumber(page).descriptionKey.localized(),
                modifier = modifier5,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
            )
            val modifier6 = modifier.fillMaxWidth()
            val descriptionChanged = composer.changed(component2)
            var rememberedValue3 = composer.rememberedValue()
            if (descriptionChanged || rememberedValue3 == Composer.Companion.Empty) {
                // The illustration sits below the description and fills the rest of the parent
                rememberedValue3 = { constrainAs: ConstrainScope ->
                    constrainAs.start.linkTo(constrainAs.parent.start)
                    constrainAs.top.linkTo(component2.bottom, Dimension.SPACING_7.dp)
                    constrainAs.end.linkTo(constrainAs.parent.end)
                    constrainAs.bottom.linkTo(constrainAs.parent.bottom)
                }
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier7 = with(scope) {
                modifier6.constrainAs(component3, rememberedValue3 as ConstrainScope.() -> Unit)
            }
            Image(
                painter = painterResource(id = viewModel.getXtvPromoScreenByNumber(page).imageResId),
                contentDescription = "Promo illustration",
                modifier = modifier7,
                alignment = Alignment.Companion.Center,
                contentScale = ContentScale.Companion.Inside
            )
            composer.endReplaceGroup()
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
