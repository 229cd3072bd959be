/*
 * Renders the game dashboard and connects it to NetvillDashboardViewModel. On entry it asks the
 * view model to load the user's data. It then draws a header, an illustration whose visible
 * building count comes from that data, three onboarding rows and a bottom play button. Data flows
 * one way, from the view model's userData, errorState and uiModel flows into the layout, while
 * user actions go back as view model calls. The button does not navigate by itself: the view model
 * answers onPlayClick with an effect, and the collector here turns NetvilleStartGame into the
 * onStartClick callback.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillDashboardViewModel
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvilleDashboardEffect

import kotlinx.coroutines.delay

/**
 * The value is in milliseconds because it is passed straight to the kotlinx.coroutines delay.
 */
private const val DELAY_USERDATA = 200L

/**
 * Dashboard for netville game.
 * @param onBackClick The onClick for back button on TopBar
 */
@Composable
fun NetvillDashboardComposeView(
    animated: Boolean,
    onBackClick: () -> Unit,
    onErrorClick: () -> Unit,
    onStartClick: () -> Unit,
    viewModel: NetvillDashboardViewModel,
    modifier: Modifier = Modifier
) {
    // Starts false so the loader shows on first composition, and it is only ever set to true, so a
    // later null userData does not bring the loader back; being remembered, it resets to false
    // when the view re-enters composition.
    var dashboardVisible by remember { mutableStateOf(false) }
    val userData by viewModel.userData.collectAsState()
    val errorState by viewModel.errorState.collectAsState()
    // The effect collector below lives for the whole composition, so it reads the callback through
    // rememberUpdatedState to call the newest onStartClick rather than the one captured at first
    // launch.
    val latestOnSuccess by rememberUpdatedState(onStartClick)
    val uiModel by viewModel.uiModel.collectAsState()

    // Keyed on Unit, so collection starts once when the view enters composition and is cancelled
    // when it leaves; effects are acted on only while this collector runs.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                NetvilleDashboardEffect.NetvilleStartGame -> latestOnSuccess()
                NetvilleDashboardEffect.NetvilleShowDisabledInfo -> {

                }
                NetvilleDashboardEffect.NetvilleGoToFinishedRoute -> {
                    // finished case
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        // Also keyed on Unit, so the load is requested once per entry into composition, not on
        // every recomposition; its result arrives through the userData flow.
        viewModel.getUserNetvilleData()
    }
    // Restarts whenever userData changes; if a new value arrives during the delay, the pending
    // wait is cancelled and starts over.
    LaunchedEffect(userData) {
        if (userData != null) {
            delay(DELAY_USERDATA)
            dashboardVisible = true
        }
    }

    // Children are drawn in order, so the bottom button bar lies over the content, the loader lies
    // over both, and the error view lies above all.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = YettelTheme.colors.background.flackBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's back action goes straight to the caller's onBackClick without passing
            // through the view model.
            YettelComposeToolbar(
                title = InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_HEADER.localized(),
                onBackPressed = onBackClick
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_TITLE.localized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimension.SPACING_6.dp,
                            bottom = Dimension.SPACING_6.dp
                        ),
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_TXT.localized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimension.SPACING_6.dp,
                            end = Dimension.SPACING_4.dp,
                            top = Dimension.SPACING_6.dp,
                            bottom = Dimension.SPACING_6.dp
                        ),
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(fontWeight = FontWeight.Light),
                    textAlign = TextAlign.Center
                )
                // While userData is null, the view model is asked with building id 0 and not
                // finished; the call runs again on every recomposition of this column.
                val visibleBlock = viewModel.getVisibleBuildingCount(userData?.buildingId ?: 0, userData?.cityFinished ?: false)
                // The animated flag is passed through unchanged, so the caller alone decides
                // whether the unlock animation plays.
                NetvilleIllustrationRow(
                    buildingID = visibleBlock,
                    isUnlockedAnimationRequired = animated
                )
                Spacer(Modifier.height(Dimension.SPACING_4.dp))
                // A card with only its top corners rounded by 44 dp, drawn in a background color
                // of its own so it stands apart from the screen behind.
                Column(
                    modifier = Modifier
                        .background(
                            color = YettelTheme.colors.background.netvillFlackBackground,
                            shape = RoundedCornerShape(topStart = 44.dp, topEnd = 44.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_SUBTITLE.localized(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimension.SPACING_7.dp,
                                end = Dimension.SPACING_7.dp,
                                top = 33.dp,
                                bottom = Dimension.SPACING_6.dp
                            ),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED).copy(fontWeight = FontWeight.Normal),
                        textAlign = TextAlign.Center
                    )
                    NetvillIconTextRow(
                        iconRes = R.drawable.puzzle,
                        text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST1.localized()
                    )
                    Spacer(Modifier.height(Dimension.SPACING_4.dp))

                    NetvillIconTextRow(
                        iconRes = R.drawable.wifi,
                        text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST2.localized()
                    )
                    Spacer(Modifier.height(Dimension.SPACING_4.dp))

                    NetvillIconTextRow(
                        iconRes = R.drawable.yettel_building,
                        text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST3.localized()
                    )
                    Spacer(Modifier.height(500.dp))
                }
            }
        }
        // This full-size box aligns its child to the bottom center, so the button bar sits at the
        // screen's bottom edge over the content, and the bar's own background hides the content
        // behind it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = YettelTheme.colors.background.flackBackgroundColor)
                    .padding(vertical = Dimension.SPACING_4.dp),
                contentAlignment = Alignment.Center
            ) {
                // The button is enabled when either flag holds: with isEnabled false and
                // isFinished true, it still accepts clicks. A click only notifies the view model,
                // and what follows depends on the effect the view model emits.
                YettelComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimension.SPACING_4.dp, end = Dimension.SPACING_4.dp),
                    shape = RoundedCornerShape(24.dp),
                    text = uiModel.buttonText,
                    enabled = uiModel.isEnabled || uiModel.isFinished,
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                    onClick = {
                        viewModel.onPlayClick()
                    }
                )
            }
        }

        // The loader is hidden once dashboardVisible turns true, 200 ms after the first non-null
        // userData.
        FullScreenLoaderComposable(
            modifier = Modifier,
            hidden = dashboardVisible
        )
        // Drawn last, so the error view covers the loader too. Its button first calls the host's
        // onErrorClick and then asks the view model to clear errors.
        if (errorState != null) {
            CustomComposeErrorView(
                errorTitle = InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_TITLE.localized(),
                errorText = InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_TXT.localized(),
                errorButton = InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_BUTTON.localized(),
                onErrorButtonClick = {
                    onErrorClick()
                    viewModel.clearErrors()
                }
            )
        }
    }
}
