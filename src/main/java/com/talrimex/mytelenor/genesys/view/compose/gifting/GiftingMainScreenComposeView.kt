/*
 * Shows a scrollable list of gifts taken from a view model's UI state and reports which gift the
 * user picks. GiftingComposeView collects the state, applies the theme and hands the current value
 * to GiftingScreenContent, which draws a top bar and then either a loader or a card of gift rows.
 * The screen holds no state of its own: every change arrives through the view model's flow. A tap
 * on a row or on its chevron logs an analytics event and then passes that gift to
 * onNavigateToGift, so the caller owns the navigation.
 */
package com.talrimex.mytelenor.genesys.view.compose.gifting

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AddOnListItemClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.GiftWrapper
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.AnimatedLoader
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.viewmodel.GiftingMainViewModel
import com.talrimex.mytelenor.genesys.viewmodel.GiftingUiState

/**
 * The first suppression covers the interaction sources that are built inline for each gift row
 * below.
 */
@SuppressLint(
    "UnrememberedMutableInteractionSource",
    "ContextCastToActivity"
)
@Composable
fun GiftingComposeView(
    viewModel: GiftingMainViewModel,
    onBackClick: () -> Unit,
    onNavigateToGift: (GiftWrapper) -> Unit
) {
    // collectAsStateWithLifecycle only gathers values while the lifecycle is at least STARTED, so
    // the list stops refreshing in the background and shows the latest value on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The theme wraps the content here, so the YettelTheme colors and typography read further down
    // resolve against it.
    YettelTheme {
        GiftingScreenContent(
            onBackClick = onBackClick,
            state = uiState,
            onNavigateToGift = onNavigateToGift
        )
    }
}

/**
 * A stateless renderer: it draws whatever GiftingUiState it is given and sends back-press and gift
 * selection to the caller's lambdas.
 */
@Composable
private fun GiftingScreenContent(
    onBackClick: () -> Unit,
    state: GiftingUiState,
    onNavigateToGift: (GiftWrapper) -> Unit,
) {
    // The Scaffold's content padding is applied first in the modifier chain, so the list starts
    // below the top bar. The horizontal inset and vertical scrolling are then applied inside that
    // area.
    Scaffold(
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = InitializeLocalizationThrowGbKey.THROW_GIFTING_HEADER.localize(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = onBackClick
                )
            )
        },
        containerColor = YettelTheme.colors.background.base
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(horizontal = Dimension.SPACING_4.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This gap sits above every state, so the loader and the card both start the same
            // distance below the top bar.
            Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
            // The when is a statement with branches for Loading and Success only. Any other
            // GiftingUiState value draws nothing below the spacer.
            when (state) {
                GiftingUiState.Loading -> {
                    // The loader gets an empty description and takes its dark or light look from
                    // ThemeManager, not from the Compose theme.
                    AnimatedLoader(
                        description = "",
                        darkTheme = ThemeManager.isDark()
                    )
                }

                is GiftingUiState.Success -> {
                    // One flat card with zero elevation holds every gift row, and dividers
                    // separate the rows inside it.
                    YettelComposeCardView(elevation = 0.dp) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each row builds a fresh MutableInteractionSource on every
                            // recomposition. Because indication is null, no ripple is shown, so
                            // the source only carries the click. An empty socList leaves the card
                            // with no rows.
                            state.socList.forEachIndexed { index, gift ->
                                val interactionSource = MutableInteractionSource()
                                // The whole row is clickable. A tap on the row logs an
                                // AddOnListItemClickEvent with the gift's title and type and a
                                // fixed price of 0.0, whatever gift.price holds, and then
                                // navigates.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = null,
                                            enabled = true,
                                            onClick = {
                                                AnalyticsManager.logAppEvent(
                                                    AddOnListItemClickEvent(
                                                        label = gift.title,
                                                        periodType = gift.type,
                                                        price = 0.0
                                                    )
                                                )
                                                onNavigateToGift(gift)
                                            }
                                        ),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically

                                ) {
                                    // The gift icon is a drawable resource id taken from the gift
                                    // and treated as decorative. Its height is fixed at 20dp, so
                                    // every row lines up.
                                    Image(
                                        painter = painterResource(gift.icon),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .height(20.dp),
                                    )
                                    // weight(1f) gives this text column all the width left between
                                    // the icon and the chevron, so long titles wrap instead of
                                    // pushing the chevron off screen.
                                    Column(
                                        modifier = Modifier
                                            .padding(
                                                horizontal = Dimension.SPACING_4.dp
                                            )
                                            .weight(1f),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The title is bold HEADINGS_5 text. TextAlign.Center only
                                        // matters when the title wraps across several lines inside
                                        // the weighted column.
                                        Text(
                                            text = gift.title.toString(),
                                            modifier = Modifier
                                                .padding(bottom = Dimension.SPACING_1.dp),
                                            color = YettelTheme.colors.text.default,
                                            textAlign = TextAlign.Center,
                                            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                                                .copy(fontWeight = FontWeight.Bold)
                                        )
                                        // The type and price share one line, with the type on the
                                        // left and the price on the right.
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // weight(1f) lets the type text fill the free width,
                                            // which pushes the price to the right edge of the row.
                                            Text(
                                                text = gift.type.toString(),
                                                modifier = Modifier.weight(1f),
                                                color = YettelTheme.colors.text.default,
                                                textAlign = TextAlign.Left,
                                                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                                                    .copy(fontWeight = FontWeight.Light)
                                            )
                                            // The price is drawn with toString(), so it appears
                                            // exactly as the gift holds it, with no currency
                                            // formatting.
                                            Text(
                                                text = gift.price.toString(),
                                                modifier = Modifier,
                                                color = YettelTheme.colors.text.default,
                                                textAlign = TextAlign.Center,
                                                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                                                    .copy(fontWeight = FontWeight.Light)
                                            )
                                        }
                                    }
                                    // The chevron has its own clickable, which takes a tap on it
                                    // before the row's clickable can. Such a tap therefore logs a
                                    // ListClickEvent with the localized header instead of the
                                    // add-on event, and then navigates to the same gift.
                                    Icon(
                                        painter = painterResource(R.drawable.chevron_arrow_right),
                                        contentDescription = "Right arrow",
                                        modifier = Modifier
                                            .height(20.dp)
                                            .clickable(
                                                interactionSource = null,
                                                indication = null,
                                                onClick = {
                                                    AnalyticsManager.logAppEvent(
                                                        ListClickEvent(
                                                            InitializeLocalizationThrowGbKey.THROW_GIFTING_HEADER.localized()
                                                        )
                                                    )
                                                    onNavigateToGift(gift)
                                                },
                                            ),
                                        tint = YettelTheme.colors.text.default
                                    )
                                }
                                // Dividers go only between rows. For three gifts, lastIndex is 2,
                                // so indices 0 and 1 get a divider and the last row does not.
                                if (index < state.socList.lastIndex) {
                                    Divider(
                                        modifier = Modifier.padding(
                                            vertical = Dimension.SPACING_4.dp
                                        ),
                                        color = YettelTheme.colors.surface.uncheckedTrackColor,
                                        thickness = 1.dp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
