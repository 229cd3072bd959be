/*
 * Renders the main screen of the Prosuli flow. It logs a screen event, reads banner and news lists
 * from the view model as lifecycle-aware state, and shows an intro, a banner carousel, a join
 * button and a news section in one vertically scrolling column under a top app bar. The back arrow
 * finishes the hosting activity, and every other user action goes to the caller through the
 * callbacks. The scaffold does not apply the navigation bar inset, so the backgrounds reach under
 * the bar, and a trailing spacer adds that inset inside the scroll content so the last item can
 * still scroll clear of it.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.ProsuliIntro
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner.ProsuliBannerCarousel
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.events.ProsuliNews
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.viewmodel.ProsuliViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

/***
 * This is for Prosuli feature view (Composable)
 * @param [model] needs an instance of ProsuliViewModel class
 * @param [onBannerClick] Callback, what to do when banner is clicked
 * @param [onJoinButtonClick] Callback, what to do when join button is pressed
 * @param [onMoreInfoButtonClick] Callback, what to do when more info button is clicked
 * @param [onNewsEntryClick] Callback, what to do when news entry is clicked
 * @param [onMoreNewsClick] Callback, what to do when more news button is clicked
 */
@Composable
fun ProsuliScreen(
    model: ProsuliViewModel = viewModel<ProsuliViewModel>(),
    onBannerClick: (Route) -> Unit,
    onMoreInfoButtonClick: () -> Unit,
    onJoinButtonClick: () -> Unit,
    onNewsEntryClick: (String) -> Unit,
    onMoreNewsClick: () -> Unit
) {
    LogScreenEvent(ScreenName.PROSULI_MAIN_SCREEN)

    // This is null when the composition is not hosted by an activity, and the safe call in
    // onBackClick then makes the back arrow do nothing.
    val activity = LocalActivity.current
    // Collection runs only while the lifecycle is at least STARTED. Each new emitted list
    // recomposes the screen and is passed on to the carousel or the news section.
    val banners by model.bannerList.collectAsStateWithLifecycle()
    val news by model.newsList.collectAsStateWithLifecycle()

    // This is the bottom navigation bar inset in dp, and it is zero when the window reports no
    // such inset.
    val bottomPadding = WindowInsets
        .navigationBars
        .asPaddingValues()
        .calculateBottomPadding()

    // Because the scaffold padding leaves out the navigation bar, padding holds mainly the top bar
    // height. That padding sits after verticalScroll in the column modifier, so it belongs to the
    // scrolled content, while the lime background fills the whole viewport behind it.
    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = ProsuliLocalizationKey.PROSULI_MENU.localize(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = {
                        activity?.finish()
                    }
                )
            )
        },
        containerColor = YettelTheme.colors.surface.secondary,
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets
            .exclude(WindowInsets.navigationBars)
    ) { padding ->
        Column(
            modifier = Modifier
                .background(
                    color = YettelTheme.colors.surface.navbarLime
                )
                .verticalScroll(rememberScrollState())
                .padding(paddingValues = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the intro and the padding above it show the lime column background, because
            // everything below sits inside the box.
            ProsuliIntro(onMoreInfoButtonClick = onMoreInfoButtonClick)

            // The box paints the base background from here to the end of the scroll content.
            Box(
                modifier = Modifier.background(YettelTheme.colors.background.base),
                contentAlignment = Alignment.TopStart
            ) {
                // The 32dp top padding and the 32dp spacing apply to every child, including the
                // trailing spacer.
                Column(
                    modifier = Modifier.padding(
                        top = 32.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        space = 32.dp
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A clicked banner yields a Route, which is forwarded to the caller unchanged.
                    ProsuliBannerCarousel(
                        bannerList = banners,
                        onBannerClick = onBannerClick
                    )

                    // Only the button gets 32dp horizontal padding, while the carousel and the
                    // news section use the full width.
                    AppButton(
                        buttonConfig = ButtonConfig(
                            buttonType = ButtonType.FullWidth(
                                label = ProsuliLocalizationKey.PROSULI_JOIN_BUTTON.localize()
                            ),
                            buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                        ),
                        onClick = { onJoinButtonClick() },
                        modifier = Modifier.padding(
                            horizontal = 32.dp
                        )
                    )

                    // The String from a news entry click is passed through to onNewsEntryClick
                    // unchanged.
                    ProsuliNews(
                        newsList = news,
                        onNewsEntryClick = onNewsEntryClick,
                        onMoreNewsClick = onMoreNewsClick
                    )
                    // Because of spacedBy, the gap below the news section is 32dp plus the inset.
                    // For example, a 48dp navigation bar gives 80dp of space after the last entry.
                    Spacer(modifier = Modifier.height(height = bottomPadding))
                }
            }
        }
    }
}
