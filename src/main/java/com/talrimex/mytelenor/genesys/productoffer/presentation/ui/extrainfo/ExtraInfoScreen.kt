/*
 * Renders a full-page extra-information sheet for a product offer, in a TV or a NET variant.
 * ExtraInfoScreen collects an ExtraInfoConfig from its view model and hands it to the stateless
 * ScreenContent, which the previews also call directly with hand-built configs. ScreenContent puts
 * a title bar with a close icon in a Scaffold. The body is a FadingBottomOverlay: its lazy slot
 * holds the image and info items, and its content slot holds buttons chosen by extraInfoType.
 * Every close control calls the same onCloseClick callback, so the caller alone decides how the
 * sheet is dismissed.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels.ExtraInfoViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun ExtraInfoScreen(
    model: ExtraInfoViewModel = hiltViewModel(),
    onCloseClick: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new ExtraInfoConfig the view model emits recomposes the screen.
    val config by model.extraInfoState.collectAsStateWithLifecycle()

    // Keeping the view model out of ScreenContent lets the previews below render it with a literal
    // config and a no-op callback.
    ScreenContent(config, onCloseClick)
}

@Composable
internal fun ScreenContent(config: ExtraInfoConfig, onCloseClick: () -> Unit) {
    // The Scaffold's inner padding goes to the overlay below, so the scrolling content starts
    // beneath the top bar rather than behind it.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage,
        topBar = {
            ExtraInfoTopBar(
                title = stringProvider(config.title),
                modifier = Modifier.background(YettelTheme.colors.background.fullPage),
                onCloseClick = onCloseClick
            )
        }
    ) { padding ->
        FadingBottomOverlay(
            modifier = Modifier.padding(padding),
            content = {
                when (config.extraInfoType) {
                    // TV gets both a channels button and a close button, while NET gets only a
                    // close button.
                    ExtraInfoType.TV ->
                        TvButtonGroup(onCloseClick)

                    ExtraInfoType.NET -> NetButtonGroup(onCloseClick)
                }
            },
            lazyContent = {
                item {
                    // The whole column is added as one lazy item, so the image and all info items
                    // scroll together as a single block.
                    ExtraInfoContent(
                        config, modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16)
                    )
                }
            })
    }
}

@Composable
private fun ExtraInfoContent(config: ExtraInfoConfig, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start
    ) {
        // The transition is remembered within ExtraInfoContent, so the pulse keeps running across
        // recompositions. Its animated value is applied only to the placeholder shown while the
        // image loads.
        val alpha by loadingAnimationFloat(rememberInfiniteTransition("loading_pulse"))
        // While the request for imageUrl is in progress, the loading slot is composed in place of
        // the image. Crop scaling fills the full-width, 150 dp band, and the clip rounds it to the
        // card shape.
        SubcomposeAsyncImage(
            model = config.imageUrl,
            contentDescription = stringProvider(config.imageContentDescription),
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(YettelTheme.dimensions.shapes.cardShape),
            loading = {
                ImageLoadingState(Modifier.alpha(alpha))
            },
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
            horizontalAlignment = Alignment.Start
        ) {
            // Items are drawn in list order with 16 dp between them. An empty list leaves this
            // column empty while the image above still shows.
            config.infoItemList.forEach { ExtraInfoItem(it) }
        }
    }
}

@Composable
private fun ExtraInfoTopBar(
    title: String, modifier: Modifier = Modifier, onCloseClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(YettelTheme.dimensions.spacing.dp16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 gives the title all width not taken by the icon, so the close icon always sits
        // at the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1.0f),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default,
        )

        // A remembered source with indication set to null makes the icon clickable without a
        // ripple, and the same source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            iconConfig = IconConfig(
                YettelTheme.colors.icon.secondary,
                YettelTheme.dimensions.iconSize.medium,
                R.drawable.x,
                stringProvider(R.string.extra_info_button_close)
            ),
            modifier = Modifier.clickable(interactionSource, indication = null, onClick = { onCloseClick() }),
        )
    }
}

@Composable
private fun NetButtonGroup(onCloseClick: () -> Unit = {}) {
    // For NET this single primary, full-width button is the only action and just closes the sheet.
    Button(
        onClick = { onCloseClick() },
        buttonConfig = ButtonConfig(
            buttonType = ButtonType.FullWidth(
                label = stringProvider(R.string.extra_info_button_close),
            ),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
        )
    )
}

@Composable
private fun TvButtonGroup(onCloseClick: () -> Unit = {}) {
    Column(
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = {},
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = stringProvider(R.string.extra_info_tv_button_channels),
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            )
        )

        // Close is styled tertiary here so the channels button above stays the primary action,
        // unlike the NET variant where close is primary.
        Button(
            onClick = { onCloseClick() },
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = stringProvider(R.string.extra_info_button_close),
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
            )
        )
    }
}

/**
 * The NET preview shows the Fiber 1000 title.
 */
@PreviewLightDark
@Composable
private fun ExtraInfoPopupNetPreview() {
    FeaturePreviewWrapper {
        // Previews bypass the view model and build the config by hand, giving two info items that
        // exercise the NET branch with its single close button.
        ScreenContent(
            config = ExtraInfoConfig(
                title = R.string.extra_info_net_1000_title,
                imageUrl = TvOfferMock.YOUTUBE_IMAGE_URL,
                imageContentDescription = R.string.tv_offer_cable_number_accessibility_description,
                extraInfoType = ExtraInfoType.NET,
                infoItemList = listOf(
                    ExtraInfoItem(
                        iconResId = R.drawable.details,
                        itemTitle = R.string.extra_info_details_label,
                        itemDescription = R.string.extra_info_details_info
                    ), ExtraInfoItem(
                        iconResId = R.drawable.rocket,
                        itemTitle = R.string.extra_info_usage_label,
                        itemDescription = R.string.extra_info_usage_info
                    )
                )
            ), onCloseClick = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun ExtraInfoPopupTvPreview() {
    FeaturePreviewWrapper {
        // This config selects ExtraInfoType.TV, so the preview shows the two-button group with
        // channels above close.
        ScreenContent(
            config = ExtraInfoConfig(
                title = R.string.select_subscription_name_cable_tv,
                imageUrl = TvOfferMock.YOUTUBE_IMAGE_URL,
                imageContentDescription = R.string.tv_offer_cable_number_accessibility_description,
                extraInfoType = ExtraInfoType.TV,
                infoItemList = listOf(
                    ExtraInfoItem(
                        iconResId = R.drawable.like_approval,
                        itemTitle = R.string.extra_info_tv_attestation_label,
                        itemDescription = R.string.extra_info_tv_attestation_info
                    ), ExtraInfoItem(
                        iconResId = R.drawable.tv,
                        itemTitle = R.string.extra_info_tv_channels_label,
                        itemDescription = R.string.extra_info_tv_channels_info
                    )
                )
            ), onCloseClick = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun ImageLoadingStatePreview() {
    FeaturePreviewWrapper {
        // Called with the default Modifier, so the placeholder is shown at full opacity without
        // the pulsing alpha used in ExtraInfoContent.
        ImageLoadingState()
    }
}

@Composable
internal fun ImageLoadingState(modifier: Modifier = Modifier) {
    // fillMaxSize makes the placeholder take whatever bounds its parent gives. Inside the image
    // loading slot, that is the 150 dp, full-width band already clipped to the card shape.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = YettelTheme.colors.surface.secondary),
    )
}
