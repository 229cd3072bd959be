/*
 * Builds the speed test landing screen in Jetpack Compose: a toolbar above a scrolling column with
 * a start-measure circle, an optional in-app content block, a logo and terms row, collapsible
 * explanations and a card for switching passive measuring on or off. SpeedtestLandingComposeView
 * is the entry point. It turns every click into a SpeedtestScreenUserInteraction for the caller,
 * except the passive switch, which goes to the view model. CollapseHeaderContent is reused for
 * both expandable sections, and each instance keeps its own remembered open or closed state. The
 * passive switch shows what the view model's facade reports rather than holding local state.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.Visibility
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch.ToggleSwitch
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.compose.InAppContentBlockCompose
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.PassiveSpeedtestActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest.PassiveSpeedTestDescriptionHeader
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest.RotationAnimator
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest.toggleContentVisibility
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestLandingViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar

/**
 * Expandable section whose body text and optional button appear only while the remembered
 * visibility is Visible. It starts as Gone, so the section opens collapsed and a header click
 * hands the state to toggleContentVisibility.
 */
@Composable
fun CollapseHeaderContent(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    config: ButtonConfig? = null,
    onClick: (() -> Unit)? = null,
) {
    val visibility = remember {
        mutableStateOf(
            Visibility.Gone
        )
    }
    // Starts at 0f and lives across recompositions. RotationAnimator receives the current
    // visibility alongside it, and its value is passed to the header as rotation.
    val rotationState = remember { Animatable(0f) }
    RotationAnimator(visibility = visibility.value, rotationState)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PassiveSpeedTestDescriptionHeader(
            text = title,
            onClick = {
                toggleContentVisibility(visibility)
            },
            rotation = rotationState.value
        )
        // Only Visible shows the body, so any other Visibility value keeps the section collapsed.
        if (visibility.value == Visibility.Visible) {
            TextContent(
                text = content, style = YettelTheme.typography.bodycopy7,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight().padding(bottom = YettelTheme.dimensions.spacing.small)
            )
            // The button needs a config; when onClick is null, clicking it does nothing.
            config?.let {
                AppButton(buttonConfig = config, onClick = { onClick?.invoke() }, Modifier.padding(0.dp), false)
            }
        }
    }
}

/**
 * Shows the speed test in-app content block with a click-catching overlay, and drops the whole Box
 * once the block reports that it has no content.
 */
@Composable
fun ComposeContentBlockIfHave(
    onInlineClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts true so that InAppContentBlockCompose is composed and can report availability. When
    // it reports false, the Box and the block leave composition, and nothing here sets the flag
    // back to true while this state is remembered.
    val isBlockActive = remember {
        mutableStateOf(
            true
        )
    }
    if (isBlockActive.value)
        Box(
            modifier = modifier.padding(top = YettelTheme.dimensions.spacing.extraLarge),
            contentAlignment = Alignment.TopStart
        ) {

            InAppContentBlockCompose(
                block = ExponeaInAppContentBlock.SPEEDTEST_CONTENT_BLOCK,
                onContentAvailable = { isBlockActive.value = it }
            )
            // Transparent overlay that catches clicks on the content block
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable {
                        // Every tap inside the block's bounds lands here instead of on the block
                        // itself, because the overlay matches the parent's size and is drawn above
                        // it.
                        onInlineClick()
                    }
                    .zIndex(2f)
            )
        }

}

/**
 * The Scaffold's inner padding is never applied to the content; the lint check for that is
 * suppressed on purpose.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SpeedtestLandingComposeView(
    userInteractionHandler: (SpeedtestScreenUserInteraction) -> Unit,
    modifier: Modifier = Modifier,
    model: SpeedtestLandingViewModel = hiltViewModel()
) {
    // Read once per composition; its scanning state feeds the passive switch further down.
    val passiveSpeedtestFacade = model.passiveSpeedtestFacade
    // Remembered so the column keeps its scroll position across recompositions.
    val state = rememberScrollState()
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTheme {
                // Given zIndex 1 within the top bar slot. The back arrow only reports BackClick
                // and leaves navigation to the caller.
                YettelComposeToolbar(
                    title = InitializeLocalizationSpeedtestKey.SPEEDTEST_HEADER.localize(),
                    modifier = Modifier.zIndex(1f),
                    onBackPressed = {
                        userInteractionHandler(SpeedtestScreenUserInteraction.BackClick)
                    },
                )
            }
        },
        content = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = YettelTheme.colors.background.base)
            ) {
                // Modifier order matters here: the offset moves the whole scrolling column up by
                // 20dp before it draws its background, so the gradient header sits that much under
                // the toolbar edge.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .offset(y = (-20).dp)
                        .fillMaxSize()
                        .background(color = YettelTheme.colors.background.base)
                        .verticalScroll(state)
                ) {
                    // Both callbacks only forward fixed interaction values; analytics for the
                    // start button is logged inside SpeedtestMeasurementComposable.
                    SpeedtestMeasurementComposable(
                        onStartMeasureClick = {
                            userInteractionHandler(SpeedtestScreenUserInteraction.StartMeasureClick)
                        },
                        onInlineClick = {
                            userInteractionHandler(SpeedtestScreenUserInteraction.InlineClick)
                        }
                    )
                    SpeedtestLogoAndTermsRow(
                        onSpeedtestLogoClick = {
                            userInteractionHandler(SpeedtestScreenUserInteraction.SpeedtestLogoClick)
                        },
                        onTermsClick = {
                            userInteractionHandler(SpeedtestScreenUserInteraction.TermsClick)
                        }
                    )
                    // No config is passed, so this section only expands to show text and has no
                    // button.
                    CollapseHeaderContent(
                        title = InitializeLocalizationSpeedtestKey.SPEEDTEST_LANDING_ACTIVE_DROPDOWN.localize(),
                        content = InitializeLocalizationSpeedtestKey.SPEEDTEST_LANDING_DESCRIPTION.localize(),
                        modifier = Modifier.padding(
                            YettelTheme.dimensions.spacing.medium
                        )
                    )
                    // The lambda keeps the argument order (isRoaming, isChecked) expected by
                    // model.updatePassiveSpeedtestState. isScanning is read during composition, so
                    // the switch shows the facade's state as of this composition.
                    SpeedtestPassiveMeasureBodyContent(
                        updatePassiveSpeedtestState = { isRoaming, isChecked ->
                            model.updatePassiveSpeedtestState(isRoaming, isChecked)
                        },
                        isScanning = passiveSpeedtestFacade.uiStateScanning().value
                    )
                    Space(Modifier.height(YettelTheme.dimensions.spacing.medium))
                }
            }
        }
    )
}

/**
 * Gradient header with the title, a 200dp round start button and the optional content block, with
 * only the bottom corners rounded.
 */
@Composable
fun SpeedtestMeasurementComposable(
    onStartMeasureClick: () -> Unit,
    onInlineClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved once and used both as the analytics label and as the visible button text, so the
    // logged event matches what the user read.
    val startMeasureLabel = InitializeLocalizationSpeedtestKey.SPEEDTEST_LANDING_BTN_TXT.localize()
    // Runs from the theme's start colour at the top to its end colour at the bottom of the header.
    val brush = Brush.verticalGradient(
        listOf(
            YettelTheme.colors.gradient.backgroundSpeedtest.startColor,
            YettelTheme.colors.gradient.backgroundSpeedtest.endColor
        )
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = brush,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = YettelTheme.dimensions.spacing.extraLarge,
                    bottomEnd = YettelTheme.dimensions.spacing.extraLarge
                )
            )
            .padding(
                vertical = YettelTheme.dimensions.spacing.extraLarge,
                horizontal = YettelTheme.dimensions.spacing.medium
            )
    ) {
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.medium))
        AppText(

            text = InitializeLocalizationSpeedtestKey.SPEEDTEST_LANDING_TITLE.localize(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 48.dp),
            textStyle = YettelTheme.typography.heading3,
            textAlign = TextAlign.Center,
            color = YettelTheme.colors.text.selected
        )

        // Modifier order sets the layers: the 10dp padding sits outside the 200dp circle, the
        // shadow and lime fill both use CircleShape, and clicks are caught across the whole 200dp
        // area.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(10.dp)
                .size(200.dp)
                .shadow(elevation = 20.dp, shape = CircleShape)
                .background(color = YettelTheme.colors.surface.navbarLime, shape = CircleShape)
                .clickable {
                    // Logged before the callback, so the event is recorded even if the handler
                    // leaves the screen.
                    AnalyticsManager.logAppEvent(
                        ButtonClickEvent(
                            label = startMeasureLabel
                        )
                    )
                    onStartMeasureClick()
                }
        ) {
            AppText(
                text = startMeasureLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                textStyle = YettelTheme.typography.heading3,
                textAlign = TextAlign.Center, color = YettelTheme.colors.text.default
            )
        }
        // Placed last in the gradient column, so the block appears under the start circle whenever
        // content is available.
        ComposeContentBlockIfHave(onInlineClick)
    }
}

/**
 * Card for passive measuring: a header row with a switch, a description and an expandable
 * how-it-works section whose button opens PassiveSpeedtestActivity.
 */
@Composable
fun SpeedtestPassiveMeasureBodyContent(
    updatePassiveSpeedtestState: (Boolean, Boolean) -> Unit,
    isScanning: Boolean,
    modifier: Modifier = Modifier
) {
    // Captured during composition for use in the switch and button callbacks, which run outside
    // composition.
    val context = LocalContext.current
    val shape = RoundedCornerShape(16.dp)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = YettelTheme.dimensions.spacing.medium),
        backgroundColor = YettelTheme.colors.background.fullPage,
        shape = shape
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(YettelTheme.dimensions.spacing.medium)
        ) {
            // The title has weight 1f, so it takes the space left between the fixed-size icon and
            // the switch and pushes the switch to the end of the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.small),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Decorative only, with no content description. Color.Unspecified keeps the
                // drawable's own colours instead of a tint.
                Icon(
                    painter = painterResource(id = R.drawable.international_call),
                    modifier = Modifier,
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                TextContent(
                    text = SpeedTestLocalization.SPEEDTEST_LANDING_PASSIVE_TITLE.localize(),
                    style = YettelTheme.typography.heading5,
                    modifier = Modifier
                        .padding(bottom = (YettelTheme.dimensions.spacing.small))
                        .wrapContentHeight()
                        .weight(1f)
                )
                // The switch is driven by isScanning alone, so a tap does not move it by itself.
                // It changes only when the reported scanning state changes after
                // updatePassiveSpeedtestState.
                ToggleSwitch(
                    checked = isScanning,
                    onCheckedChange = { isChecked ->
                        val isRoaming = RoamingManager.isDataRoaming(context)
                        updatePassiveSpeedtestState(isRoaming, isChecked)
                    }
                )
            }


            // The Column already adds medium spacing between its children, so this bottom padding
            // adds to that gap.
            TextContent(
                text = SpeedTestLocalization.SPEEDTEST_LANDING_PASSIVE_DESCRIPTION.localize(),
                style = YettelTheme.typography.bodycopy7Highlighted,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = (YettelTheme.dimensions.spacing.small))
            )

            // Unlike the top section, this one carries a full-width secondary button. Its click
            // starts PassiveSpeedtestActivity with an explicit Intent from the captured context.
            CollapseHeaderContent(
                title = SpeedTestLocalization.SPEEDTEST_LANDING_PASSIVE_HOW_IT_WORKS.localize(),
                content = SpeedTestLocalization.SPEEDTEST_LANDING_PASSIVE_HOWITWORKS_DESCRIPTION.localize(),
                config = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = SpeedTestLocalization.SPEEDTEST_LANDING_PASSIVE_HOWITWORKS_BTN.localize()
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                ),
                onClick = {
                    context.startActivity(
                        Intent(
                            context, PassiveSpeedtestActivity::class.java
                        )
                    )
                }
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SpeedtestLandingComposeViewPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
