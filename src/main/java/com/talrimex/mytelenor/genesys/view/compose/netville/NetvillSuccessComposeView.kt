/*
 * Renders the success screen shown after a Netvill round. The public entry collects the loading
 * and prize-game flags from the view model, and the content function shows either a full-page
 * loader or the main layout. The main layout stacks a toolbar, a scrollable city illustration,
 * three centred texts and a bottom button area. The building count decides how the illustration is
 * drawn, and together with a random number drawn in a launched effect it decides where the single
 * bottom button leads. When the prize game is available, two stacked buttons replace that single
 * button, and three previews feed fixed values through the same content function.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillKeys
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.AnimatedLoader
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_4
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_6
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_7
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeKeys
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillSuccessViewModel

/**
 * Threshold for the building count: at or above it the city is drawn as a row instead of a single
 * image, and the single bottom button always leads to feedback.
 */
private const val MAX_BUILDING_NUMBER = 5

/**
 * Lays out the loaded screen from plain values only, so all state reading stays in the callers;
 * showFeedback is the number drawn by the content function and is read only when the single button
 * is clicked.
 */
@Composable
private fun MainContent(
    toolbarTitle: String,
    onBack: () -> Unit,
    buildingNumber: Int,
    illustrationRes: Int,
    isDark: Boolean,
    keys: NetvillKeys,
    showFeedback: Int,
    onNavigateToFeedback: () -> Unit,
    isPrizeGameAvailable: Boolean,
    onClickPrizeGameSignUp: () -> Unit,
    onClickStartNewGame: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                YettelTheme.colors.background.flackBackgroundColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        YettelComposeToolbar(
            title = toolbarTitle,
            onBackPressed = onBack
        )
        // Only the illustration area scrolls; the toolbar above it and the texts and buttons below
        // it sit outside this scroll container.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Below the maximum building number a single city illustration is shown
            if (buildingNumber < MAX_BUILDING_NUMBER) {
                Image(
                    painter = painterResource(illustrationRes),
                    contentDescription = "Yettel Town",
                    modifier = Modifier.padding(
                        start = SPACING_4.dp,
                        top = 80.dp,
                        end = SPACING_4.dp
                    )
                )
            } else {
                // Otherwise the illustrations are rendered as a row
                Spacer(modifier = Modifier.height(80.dp))
                // With buildingNumber 5 or more, illustrationRes is not used, and the row gets the
                // count and the theme flag directly.
                NetvilleIllustrationRow(buildingNumber, isDark)
            }
        }

        TitleText(keys)

        SubtitleText(keys)

        MessageText(keys)
        // This branch only renders when the prize game is available
        if (isPrizeGameAvailable) {
            PrizeGameButtonBox(onClickPrizeGameSignUp, onClickStartNewGame, keys.retryButton, keys.backToDashboardButton)
        }else {

            // fillMaxSize together with BottomCenter takes the height the outer column has left
            // after the texts and pins the button to its bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The colours are inverted here: the label uses the page background colour on a
                // surface-coloured fill.
                YettelComposeButton(
                    text = keys.backToDashboardButton,
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SPACING_4.dp,
                            end = SPACING_4.dp,
                            bottom = SPACING_6.dp
                        ),
                    shape = RoundedCornerShape(24.dp)
                ) {
                    // Feedback is chosen when the city is complete or the drawn number exceeds 33.
                    // For example, buildingNumber 3 with showFeedback 20 goes back, buildingNumber
                    // 3 with 40 opens feedback, and buildingNumber 5 opens feedback whatever the
                    // number. Before the launched effect has run, showFeedback is still 0, so only
                    // the building count decides.
                    if (buildingNumber >= MAX_BUILDING_NUMBER || showFeedback > 33)
                        onNavigateToFeedback.invoke()
                    else
                        onBack.invoke()

                }
            }
        }
    }
}

/**
 * Centred body text for keys.message in light weight, inset by SPACING_7 at the sides and
 * separated from the subtitle by SPACING_4.
 */
@Composable
private fun MessageText(keys: NetvillKeys) {
    val style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
        .copy(fontWeight = FontWeight.Light)
    Text(
        text = keys.message,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SPACING_7.dp,
                top = SPACING_4.dp,
                end = SPACING_7.dp
            ),
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * Preview of the prize-game layout. The arguments are positional in the content function's order,
 * so true is isPrizeGameAvailable and 0 is the building count, which takes the single-image
 * branch.
 */
@Preview
@Composable
private fun NetvillPrizeGameAvailablePreview() {
    val isSystemInDarkTheme = isSystemInDarkTheme()
    PreviewWrapper {
        val keys = NetvillKeys(
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_SUBTITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TXT.localize(),
            backToDashboardButton = InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_BTN.localize(),
        )
        NetvillSuccessComposeViewContent(
            false,
            true,
            0,
            isSystemInDarkTheme,
            { 0 },
            "",
            {},
            keys,
            {},
            {},
            {},
        )
    }
}

/**
 * Public entry point. It reads the view model's loading and prize-game flows with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below its started
 * state, and it passes every other value unchanged inside AppTheme.
 */
@Composable
fun NetvillSuccessComposeView(
    viewModel: NetvillSuccessViewModel,
    backToDashboard: () -> Unit,
    navigatetoFeedback: () -> Unit,
    cmsKeys: NetvillKeys,
    toolbarTitle: String,
    isDark: Boolean,
    buildingNumber: Int,
    onClickPrizeGameSignUp: () -> Unit,
    onClickStartNewGame: () -> Unit
) {

    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isPrizeGameAvailable by viewModel.isPrizeGameAvailable.collectAsStateWithLifecycle()

    AppTheme {
        NetvillSuccessComposeViewContent(
            isLoading = isLoading,
            isPrizeGameAvailable = isPrizeGameAvailable,
            buildingNumber = buildingNumber,
            isDark = isDark,
            generateRandomWithSeed = { viewModel.generateRandomWithSeed() },
            toolbarTitle = toolbarTitle,
            onBackToDashboard = backToDashboard,
            keys = cmsKeys,
            onNavigateToFeedback = navigatetoFeedback,
            onClickPrizeGameSignUp = onClickPrizeGameSignUp,
            onClickStartNewGame = onClickStartNewGame
        )
    }

}

/**
 * Chooses between the loader and the main layout. The illustration and the feedback number are
 * prepared here even while loading, so both are ready when loading ends.
 */
@Composable
private fun NetvillSuccessComposeViewContent(
    isLoading: Boolean,
    isPrizeGameAvailable: Boolean,
    buildingNumber: Int,
    isDark: Boolean,
    generateRandomWithSeed: () -> Int,
    toolbarTitle: String,
    onBackToDashboard: () -> Unit,
    keys: NetvillKeys,
    onNavigateToFeedback: () -> Unit,
    onClickPrizeGameSignUp: () -> Unit,
    onClickStartNewGame: () -> Unit,
) {

    // Held in this composable rather than in MainContent, so the drawn value survives the switch
    // between the loader and the main layout; it stays 0 until the effect below runs.
    var showFeedback: Int by remember { mutableStateOf(0) }

    // Falls back to a fixed drawable when the helper returns null for this count and theme, so the
    // single-image branch always has a resource to paint.
    val illustration =
        NetvilleIllustrationHelper.getCurrentCityPiece(buildingNumber, isDark)
            ?: R.drawable.il_repair_women_walking_light

    // Runs on first composition and again whenever a different lambda instance arrives as the key;
    // each run replaces showFeedback with the value the lambda returns.
    LaunchedEffect(key1 = generateRandomWithSeed) {
        showFeedback = generateRandomWithSeed()
    }

    if (isLoading) {
        // The loader takes its dark flag from ThemeManager, not from the isDark parameter that is
        // used for the illustrations.
        AnimatedLoader(
            "",
            modifier = Modifier
                .background(YettelTheme.colors.background.fullPage)
                .fillMaxSize(),
            darkTheme = ThemeManager.isDark()
        )
    } else {

        // The last four arguments are positional, so they must stay in MainContent's parameter
        // order after the named showFeedback.
        MainContent(
            toolbarTitle = toolbarTitle,
            onBack = onBackToDashboard,
            buildingNumber = buildingNumber,
            illustrationRes = illustration,
            isDark = isDark,
            keys = keys,
            showFeedback = showFeedback,
            onNavigateToFeedback,
            isPrizeGameAvailable,
            onClickPrizeGameSignUp,
            onClickStartNewGame
        )
    }
}


/**
 * Preview of the full-success texts with the single button, labelled with the new-game key;
 * building count 0 takes the single-image branch.
 */
@Preview
@Composable
private fun NetvillSuccessFullSuccessPreview() {
    val isSystemInDarkTheme = isSystemInDarkTheme()
    PreviewWrapper {
        val keys = NetvillKeys(
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_SUBTITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_FULL_SUCCESS_TXT.localize(),
            backToDashboardButton = NetvillePrizeKeys.NETVILLE_NEW_GAME_BUTTON.localize()
        )
        NetvillSuccessComposeViewContent(
            false,
            false,
            0,
            isSystemInDarkTheme,
            { 0 },
            "",
            {},
            keys,
            {},
            {},
            {},
        )
    }
}


/**
 * Wraps the content in YettelTheme directly instead of PreviewWrapper and shows the
 * partial-success texts with the single button.
 */
@Preview
@Composable
private fun NetvillSuccessPartialSuccessPreview() {
    val isSystemInDarkTheme = isSystemInDarkTheme()
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {


        val keys = NetvillKeys(
            InitializeLocalizationNetvillKey.NETVILL_SUCCESS_TITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_SUCCESS_SUBTITLE.localize(),
            InitializeLocalizationNetvillKey.NETVILL_SUCCESS_TXT.localize(),
            backToDashboardButton = InitializeLocalizationNetvillKey.NETVILL_SUCCESS_BTN.localize()
        )
        NetvillSuccessComposeViewContent(
            false,
            false,
            0,
            isSystemInDarkTheme,
            { 0 },
            "",
            {},
            keys,
            {},
            {},
            {},
        )
    }
}

/**
 * The primary button shows retryText and calls onClick, and the secondary button shows
 * backToDashboardText and calls onClickSecondary. MainContent passes the sign-up callback as
 * onClick and the start-new-game callback as onClickSecondary.
 */
@Composable
private fun PrizeGameButtonBox(
    onClick: () -> Unit,
    onClickSecondary: () -> Unit,
    retryText: String,
    backToDashboardText: String
) {
    // Both paddings apply inside the full-size box, keeping the buttons SPACING_4 from the sides
    // and SPACING_6 from the bottom, the same as the single-button layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SPACING_4.dp)
            .padding(bottom = SPACING_6.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = retryText
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onClick
            )

            Spacer(modifier = Modifier.height(SPACING_4.dp))

            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = backToDashboardText
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                ),
                onClickSecondary
            )
        }
    }
}

/**
 * Centred keys.subtitle in BODYCOPY_5, with SPACING_6 above it to separate it from the title.
 */
@Composable
private fun SubtitleText(keys: NetvillKeys) {
    val style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
    Text(
        text = keys.subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SPACING_7.dp,
                top = SPACING_6.dp,
                end = SPACING_7.dp
            ),
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * Centred heading for keys.title; the fixed 44 dp top padding sets its distance from the
 * illustration area above.
 */
@Composable
private fun TitleText(keys: NetvillKeys) {
    val style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
    Text(
        text = keys.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SPACING_7.dp,
                top = 44.dp,
                end = SPACING_7.dp
            ),
        textAlign = TextAlign.Center,
        style = style
    )
}
