/*
 * Builds the passive speed test screen: a top bar above a bottom sheet host whose scrolling body
 * holds a header card, an empty body card and an optional action button. The view model's facade
 * is the state shared by all of them. Its uiState decides which of the two action buttons is
 * shown, and its sheet visibility value drives the sheet animation. When the sheet collapses, the
 * facade is told to dismiss the confirmation. RotationAnimator and toggleContentVisibility are
 * separate helpers for a Visibility value and a rotation animation.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.ui.AppText
import androidx.constraintlayout.compose.Visibility
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.sheet.ComposableBottomSheet
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestTermsSheetContent
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.PassiveSpeedtestNetworkDataCollectorViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton

import kotlinx.coroutines.launch

/**
 * Entry composable for the screen; the view model comes from Hilt unless a caller passes one, for
 * example in a preview or test.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PassiveSpeedtestContent(
    onBackPress:() -> Unit,
    modifier: Modifier = Modifier,
    model: PassiveSpeedtestNetworkDataCollectorViewModel = hiltViewModel()
) {
    // Read once per composition and handed to every child, so the header, the bottom button and
    // the sheet content all act on the same facade state.
    val facade = model.facade

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(YettelTheme.colors.background.base)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        TopAppBar(TopAppBarProps(
            title = SpeedTestLocalization.SPEEDTEST_PASSIVE_HEADER.localize(),
            backButtonContentDescription = "",
            onBackClick = onBackPress
        ))
        // Remembered, so the sheet keeps its position across recompositions; it starts collapsed
        // until the facade asks for it to be shown.
        val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        val scope = rememberCoroutineScope()
        // The value read here is the key of the effect below, so the sheet is animated again only
        // when this value changes, not on every recomposition.
        val visibilityStateValue = facade.observeSheetContentVisibilityState().value
        LaunchedEffect(visibilityStateValue){
            // The animation runs in the remembered composition scope rather than the effect's own
            // scope. If the key changes again, the effect is cancelled but an animation already
            // started keeps running.
            scope.launch {
                animateSheet(visibilityStateValue, bottomSheetState)
            }
        }

        // The terms sheet content gets the same facade, so actions taken inside the sheet reach
        // the state this screen observes.
        ComposableBottomSheet(
            abstractSheetContent = PassiveSpeedtestTermsSheetContent(facade = facade),
            bottomSheetState = bottomSheetState,
            body = {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    , verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start  )  {
                      PassiveSpeedTestHeaderContent(facade)
                      PassiveSpeedTestBodyContent()
                      Spacer(modifier = Modifier.weight(1f))
                      // The opposite of the header's check on the same flag. Exactly one of the
                      // two action buttons is composed at a time, the secondary one here while
                      // collecting is on and the primary one in the header while it is off. Both
                      // open the same confirmation sheet.
                      if(facade.uiState.value.isDataCollectingEnabled) {
                          AppButton(buttonConfig = ButtonConfig(
                              buttonType = ButtonType.FullWidth(
                                  label = facade.cMSBundle.actionBtn.localize()
                              ),
                              buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large,
                          ),
                              onClick = {
                                  facade.showConfirmationBottomSheet()
                              },
                              Modifier,
                              false
                          )
                      }
                }
            },
            collapseCompletion = {
                facade.dismissConfirmationBottomSheet()
            }
        )
    }
}

/**
 * Places the header inside a rounded card with medium inner padding; the layout of its children is
 * set in PassiveSpeedTestHeaderConstraints.
 */
@Composable
fun PassiveSpeedTestHeaderContent(facade: SpeedtestDataCollectorFacade, modifier: Modifier = Modifier) {
    // The bundle supplies the header title and the action button label; the help text comes from
    // the localisation keys instead.
    val customIntent = facade.cMSBundle

    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    YettelTheme.dimensions.spacing.medium
                )
        ) {
            PassiveSpeedTestHeaderConstraints(
                customIntent = customIntent,
                facade = facade
            )
        }
    }
}

/**
 * The header card's content: icon, title and help text one under the other, and while data
 * collecting is off a button that opens the confirmation sheet.
 */
@Composable
fun ConstraintLayoutScope.PassiveSpeedTestHeaderConstraints(
    customIntent: PassiveSpeedtestCMSBundle,
    facade: SpeedtestDataCollectorFacade
) {
    // The button reference is constrained only when the button is actually composed, that is,
    // while collecting is off.
    val (icon, title, helpText, button) = createRefs()
    // An unspecified tint leaves the drawable's own colours untouched.
    Icon(
        painter = painterResource(R.drawable.pet_friendly),
        contentDescription = null,
        modifier = Modifier
            .padding(bottom = YettelTheme.dimensions.spacing.medium)
            .constrainAs(icon) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
        tint = Color.Unspecified
    )
    AppText(
        text = customIntent.headerTitle.localize(),
        textStyle = YettelTheme.typography.heading4,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = YettelTheme.dimensions.spacing.small)
            .constrainAs(title) {
                // Each element is linked to the bottom of the one before it, forming a vertical
                // stack: icon, then title, then help text, then button. The gaps come from the
                // bottom paddings on the icon and the title, not from margins in the constraints.
                top.linkTo(icon.bottom)
                centerHorizontallyTo(parent)
            },
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center
    )
    AppText(
        text = SpeedTestLocalization.SPEEDTEST_PASSIVE_TXT.localize(),
        textStyle = YettelTheme.typography.bodycopy7,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(helpText) {
                top.linkTo(title.bottom)
                centerHorizontallyTo(parent)
            },
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center
    )
    // While collecting is enabled this button is left out, and the card ends with the help text.
    if (!facade.uiState.value.isDataCollectingEnabled) {
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = customIntent.actionBtn.localize()),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = { facade.showConfirmationBottomSheet() },
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(helpText.bottom)
                    centerHorizontallyTo(parent)
                }
                .padding(top = YettelTheme.dimensions.spacing.small)
        )
    }
}

/**
 * Uses the same shape and background as the header card, so the two cards on the screen match.
 */
@Composable
fun PassiveSpeedTestBodyContent(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor
    ) {
    }

}

/**
 * Rotates to 180 degrees when visibility is Gone and to 0 degrees for any other value, over 200 ms
 * with LinearOutSlowIn easing. Going from Visible to Gone turns the rotation from 0 to 180.
 * Because the effect is keyed on visibility, a change during an animation cancels it and heads for
 * the new target from the current angle.
 */
@Composable
fun RotationAnimator(
    visibility: Visibility,
    rotation: Animatable<Float, AnimationVector1D>
) {

    LaunchedEffect(visibility) {
        val targetValue = if (visibility == Visibility.Gone) {
            180f
        } else {
            0f
        }

        rotation.animateTo(
            targetValue = targetValue,
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearOutSlowInEasing
            )
        )
    }
}

/**
 * Gone becomes Visible and Visible becomes Gone. Any other value, such as Invisible, becomes
 * Visible. Used together with RotationAnimator, each toggle flips the rotation target between 0
 * and 180 degrees.
 */
fun toggleContentVisibility(visibilityState: MutableState<Visibility>) {
    visibilityState.value = if (visibilityState.value == Visibility.Visible) {
        Visibility.Gone
    } else {
        Visibility.Visible
    }
}
