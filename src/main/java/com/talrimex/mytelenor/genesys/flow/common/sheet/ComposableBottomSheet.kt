/*
 * Shows a caller-supplied screen body under a bottom sheet whose content and footer buttons come
 * from an AbstractSheetContent. ComposableBottomSheet builds the scaffold around the caller's
 * BottomSheetState. It places ComposeSheetContent in the sheet and ComposeBodyContent as the page.
 * ComposeBodyContent reads that same state to blur the body while the sheet is expanded, fade in a
 * tappable backdrop as the sheet is dragged, and report each return to the collapsed position
 * through collapseCompletion. The caller drives expansion through that state; the code here only
 * ever collapses it.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.invoice.view.OpenInvoiceFacadePreview
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.ui.AppButton
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Progress at or below this value counts as fully collapsed, so the backdrop is left out of
 * composition instead of being drawn at zero alpha.
 */
private const val SHEET_COLLAPSED_FRACTION = 0.0

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ComposableBottomSheet(
    body: @Composable () -> Unit,
    collapseCompletion: () -> Unit,
    abstractSheetContent: AbstractSheetContent,
    bottomSheetState: BottomSheetState,
    modifier: Modifier = Modifier
) {
    // Wraps the caller's state instead of creating a new one, so expand or collapse calls the
    // caller makes on bottomSheetState move this sheet, and ComposeBodyContent observes the same
    // object.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    YettelTheme {
        // A peek height of zero hides the sheet completely when collapsed. Gestures follow
        // isSheetGesturesEnabled, so a sheet that turns them off can only be closed through state
        // changes such as the backdrop tap.
        BottomSheetScaffold(
            sheetContent = { ComposeSheetContent(abstractSheetContent) },
            scaffoldState = scaffoldState,
            sheetGesturesEnabled = abstractSheetContent.isSheetGesturesEnabled(),
            sheetShape = RoundedCornerShape(
                topStart = YettelTheme.dimensions.spacing.medium,
                topEnd = YettelTheme.dimensions.spacing.medium,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            ),
            sheetBackgroundColor = YettelTheme.colors.background.fullPage,
            sheetPeekHeight = 0.dp,
            contentColor = Color.Unspecified,
        ) {
            // The caller's modifier is applied to the body container, not to the scaffold.
            ComposeBodyContent(
                body = body,
                collapseCompletion = collapseCompletion,
                scaffoldState = scaffoldState,
                modifier = modifier
            )
        }
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
fun ComposeBodyContent(
    body: @Composable () -> Unit,
    collapseCompletion: () -> Unit,
    scaffoldState: BottomSheetScaffoldState,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()
    // This is the fraction of the way from collapsed to expanded. For example, a sheet dragged
    // halfway up yields about 0.5, which becomes the backdrop alpha below, while 0 when resting
    // collapsed removes the backdrop.
    val progress = scaffoldState
        .bottomSheetState
        .progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded)
    // The blur switches on only once the sheet reports expanded, so it snaps in instead of
    // following the drag as the backdrop does. Horizontal and top spacing use the medium theme
    // spacing, and the bottom edge is left unpadded.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.base)
            .blur(if (scaffoldState.bottomSheetState.isExpanded) 5.dp else 0.dp)
            .padding(horizontal = YettelTheme.dimensions.spacing.medium, vertical = 0.dp)
            .padding(
                start = 0.dp,
                top = YettelTheme.dimensions.spacing.medium,
                end = 0.dp,
                bottom = 0.dp
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        body.invoke()
    }
    // The backdrop is composed after the body. Its tap launches collapse in the remembered scope
    // because collapse is a suspending animation and cannot run directly inside the click
    // callback.
    if (shouldComposeShadow(progress)) {
        DrawShadow(
            alpha = progress,
            onClick = {
                scope.launch { scaffoldState.bottomSheetState.collapse() }
            },
            bottomSheetState = scaffoldState.bottomSheetState
        )
    }
    // Lets the long-lived effect below call the newest collapseCompletion without restarting when
    // the caller passes a new lambda on recomposition.
    val currentCollapseCompletion by rememberUpdatedState(collapseCompletion)
    // Skips the first value, so the completion runs each time the sheet settles collapsed after
    // being open, and not while it rests collapsed.
    LaunchedEffect(scaffoldState.bottomSheetState) {
        // The effect restarts only if a different BottomSheetState is passed in. snapshotFlow
        // emits only when the boolean changes, so one open-and-close cycle produces one call.
        snapshotFlow { scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed }
            .drop(1)
            .filter { it }
            .collect { currentCollapseCompletion() }
    }
}

@Composable
private fun ComposeSheetButton(
    config: ButtonConfig,
    style: ButtonStyle
) {
    // Maps the popup ButtonConfig onto the design-system ButtonConfig of the same name, always as
    // a full-width button that is never shown loading. A null action makes the click do nothing.
    AppButton(
        buttonConfig = com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig(
            buttonType = ButtonType.FullWidth(
                label = config.title
            ),
            buttonStyle = style
        ),
        onClick = { config.action?.invoke() },
        modifier = Modifier.padding(0.dp),
        isLoading = false
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
fun ComposeSheetContent(abstractSheetContent: AbstractSheetContent, modifier: Modifier = Modifier) {
    // Connects the sheet's nested scrolling to an enclosing View-based scroll parent, so scrolls
    // inside the sheet content are also reported to that View hierarchy.
    val connection = rememberNestedScrollInteropConnection()
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(connection = connection)
            .padding(
                start = YettelTheme.dimensions.spacing.large,
                top = YettelTheme.dimensions.spacing.medium,
                end = YettelTheme.dimensions.spacing.large,
                bottom = YettelTheme.dimensions.spacing.extraLarge
            )
    ) {
        // The body gets no constraints and so sits at the top of the layout; only the footer is
        // linked to it.
        val (body, footer) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(body) {}
                .fillMaxWidth()
                .wrapContentHeight()
        ) { abstractSheetContent.SheetContent() }
        // The footer is always placed directly below the body. A button is drawn only when its config is non-null, in
        // primary, secondary, tertiary order.
        Column(modifier = Modifier
            .constrainAs(footer) { top.linkTo(body.bottom) }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(YettelTheme.colors.background.fullPage)
            .padding(top = YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium)
        ) {
            // Each button uses the large default variant of its tier. Content with all three
            // configs null shows only the empty footer with its top padding.
            val buttonStyle = YettelTheme.styles.buttonStyle
            abstractSheetContent.bottomSheetConfig.primaryButtonConfig?.let { ComposeSheetButton(it, buttonStyle.primary.default.large) }
            abstractSheetContent.bottomSheetConfig.secondaryButtonConfig?.let { ComposeSheetButton(it, buttonStyle.secondary.default.large) }
            abstractSheetContent.bottomSheetConfig.tertiaryButtonConfig?.let { ComposeSheetButton(it, buttonStyle.tertiary.default.large) }
        }
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun DrawShadow(
    alpha: Float,
    bottomSheetState: BottomSheetState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The backdrop takes clicks only while the sheet is expanded; while collapsed or not yet
    // expanded the clickable is disabled. Alpha is applied before the background, so the backdrop
    // colour fades with the sheet's progress.
    Box(modifier = modifier
        .fillMaxSize()
        .alpha(alpha)
        .background(YettelTheme.colors.background.backDrop)
        .clickable(enabled = bottomSheetState.isExpanded, onClick = { onClick() })
    )
}

/**
 * The comparison is strictly greater, so a progress of exactly 0 gives false, while 0.01 already
 * composes the backdrop.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun shouldComposeShadow(currentFraction: Float): Boolean =
    SHEET_COLLAPSED_FRACTION < currentFraction

@Preview
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun ComposableBottomSheetPreview() {
    // Starts expanded so the preview renders the open sheet with the payment terms content and its
    // footer.
    val state = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
    ComposableBottomSheet(
        body = {},
        collapseCompletion = { },
        abstractSheetContent = BottomSheetContentFactory.getPaymentTermsAndConditions(
            OpenInvoiceFacadePreview()
        ),
        bottomSheetState = state,
        modifier = Modifier
    )
}
