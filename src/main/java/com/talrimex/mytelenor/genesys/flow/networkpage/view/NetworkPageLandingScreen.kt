/*
 * Builds the network page screen in Jetpack Compose. NetworkPageLandingScreen reads the offers,
 * the option list and the notification flag from a view model that hiltViewModel supplies by
 * default. It hands them to the stateless NetworkPageContent, which lays out a top bar, an
 * optional info notification, a card of tappable options and, when there are offers, a titled
 * carousel. Every click goes back up as a callback: an option tap reports the option's index in
 * the list, a banner tap reports the offer and its position, and closing the notification calls
 * the view model. Sample option and offer builders let the content be previewed without a view
 * model.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.CarouselComposeView
import com.talrimex.mytelenor.genesys.flow.networkpage.localization.NetworkPageKeys
import com.talrimex.mytelenor.genesys.flow.networkpage.model.NetworkPageOptionsModel
import com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel.NetworkPageViewModel
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity.ReusableIconTextFlack
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Draws the options as rows inside one card. Each row reports only its position in the list, so
 * the caller must read that Int against the same list order that was passed in here.
 */
@Composable
private fun NetworkPageCard(
    options: List<NetworkPageOptionsModel>,
    onOptionClick: (Int) -> Unit,
) {
    // Overrides only the container colour, so the card sits as a white surface on the page
    // background.
    val cardColors =
        CardDefaults.cardColors(
            containerColor = YettelTheme.colors.surface.defaultWhite,
        )
    // The horizontal padding comes before fillMaxWidth, which leaves side margins around the card.
    // The top padding comes after it and adds space above the card.
    Card(
        colors = cardColors,
        modifier =
            Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth()
                .padding(top = YettelTheme.dimensions.spacing.large),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(all = YettelTheme.dimensions.spacing.medium),
        ) {
            // The index comes from forEachIndexed, so tapping the third row calls
            // onOptionClick(2). Reordering or filtering the list changes which option each index
            // means.
            options.forEachIndexed { index,it ->
                ReusableIconTextFlack(
                    icon = it.icon,
                    text = it.optionName.localize(),
                    onClick = { onOptionClick.invoke(index) },
                    cornerRadius = YettelTheme.dimensions.cornerRadius.large,
                )
                // A divider is drawn only between rows. Five options give four dividers and a
                // single option gives none. An empty list leaves an empty card that still has its
                // padding.
                if (index != options.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium),
                    )
                }
            }
        }
    }
}

/**
 * Stateless content containing only the UI elements of the network page.
 * @param onBackClick - callback triggered when user clicks on top bar back button.
 * @param onOptionClick - callback triggered when user clicks on one of options.
 * @param onBannerClick - callback triggered when user click on banner
 * @param offers - list of offers
 * @param options - list of options
 * @param onCloseNotification - callback triggered when user clicks on 'X' sign in notification_flack
 * @param showNotification - flag showing/hiding the notification_flack
* */
@Composable
internal fun NetworkPageContent(
    offers: List<OfferModel>?,
    onBackClick: () -> Unit,
    onOptionClick: (Int) -> Unit,
    onBannerClick: (OfferModel, Int) -> Unit,
    options: List<NetworkPageOptionsModel>,
    onCloseNotification: () -> Unit,
    showNotification: Boolean,
) {
    // The scaffold's content padding is applied to the column before verticalScroll. This keeps
    // the scrolling content below the top bar instead of underneath it.
    Scaffold(
        containerColor = YettelTheme.colors.background.base,
        topBar = {
            TopAppBar(
                props =
                TopAppBarProps(
                    title = NetworkPageKeys.HEADER.localize(),
                    backButtonContentDescription = "",
                    onBackClick = onBackClick,
                ),
            )
        },
        modifier = Modifier,
    ) { contentDefaultPadding ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(contentDefaultPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Whether the notification shows depends only on showNotification. Its close icon just
            // calls onCloseNotification, so the box goes away only when the caller passes false on
            // a later recomposition.
            if (showNotification) {
                Space(height = YettelTheme.dimensions.spacing.large)
                NetworkStateFlack(onClose = onCloseNotification)
            }
            NetworkPageCard(
                options = options,
                onOptionClick = onOptionClick,
            )
            // This medium space always follows the card. When there are offers, the gap before the
            // offers title is this medium space plus the large space below.
            Space(height = YettelTheme.dimensions.spacing.medium)
            // A null list and an empty list are handled the same way: no title and no carousel.
            // The page then ends with two medium spaces under the card.
            if (!offers.isNullOrEmpty()) {
                Space(height = YettelTheme.dimensions.spacing.large)
                AppText(
                    text = NetworkPageKeys.OFFERS_TITLE.localize(),
                    textStyle = YettelTheme.typography.heading4,
                    color = YettelTheme.colors.text.default,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                        .padding(bottom = YettelTheme.dimensions.spacing.medium),
                )
                // The offers list is known to be non-empty here. The click lambda passes the
                // tapped card and its position on to onBannerClick unchanged.
                CarouselComposeView(
                    list = offers,
                    onCardClick = { card, position -> onBannerClick(card, position) },
                )
            }
            Space(height = YettelTheme.dimensions.spacing.medium)
        }
    }
}


/**
 * Renders the full content with the notification on and the sample data below, and it needs no
 * view model.
 */
@PreviewLightDark
@Composable
private fun NetworkPageLandingBodyPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        NetworkPageContent(
            offers = fakeOfferCardList(),
            onBackClick = {},
            onOptionClick = {},
            onBannerClick = { _, _ -> },
            options = fakeNetworkPageOptions(),
            onCloseNotification = {},
            showNotification = true,
        )
    }
}

/**
 * A main screen for the network page of the application.
 * @param onBackClick - callback triggered when user clicks on top bar back button.
 * @param onOptionClick - callback triggered when user clicks on one of options.
 * @param onBannerClick - callback triggered when user clicks on banner
 * @param model - view model containing data to show in page
 * */
@Composable
fun NetworkPageLandingScreen(
    onBackClick: () -> Unit,
    onOptionClick: (Int) -> Unit,
    onBannerClick: (OfferModel, Int) -> Unit,
    model: NetworkPageViewModel = hiltViewModel(),
) {
    // Offers are collected from a flow with lifecycle awareness, so updates stop while the screen
    // is not at least started. The value can be null, and the content treats null as "no offers".
    val offers by model.availableCards.collectAsStateWithLifecycle()
    // Options are read as a plain property and not collected from a flow. They are taken as they
    // are each time this function recomposes.
    val options = model.networkPageOptions
    // The notification flag is collected the same way as the offers. Closing the notification only
    // works if model.closeNotification changes the flow this flag comes from.
    val showNotification by model.notificationShow.collectAsStateWithLifecycle()
    // The navigation callbacks are passed straight through. Only the close action is bound to the
    // view model, through a method reference.
    NetworkPageContent(
        offers = offers,
        onBackClick = onBackClick,
        onOptionClick = onOptionClick,
        onBannerClick = onBannerClick,
        options = options,
        onCloseNotification = model::closeNotification,
        showNotification = showNotification,
    )
}

/**
 * An info-coloured message box with an icon, a title, a description and a close icon. Only the
 * close icon reacts to taps.
 */
@Composable
private fun NetworkStateFlack(onClose: () -> Unit) {
    // The order of the modifiers matters. The outer horizontal padding insets the rounded
    // background from the screen edges, and the padding after background pads the content inside
    // the coloured area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth()
                .background(
                    shape =
                        RoundedCornerShape(
                            YettelTheme.dimensions.cornerRadius.medium,
                        ),
                    color = YettelTheme.colors.surface.info,
                )
                .padding(all = YettelTheme.dimensions.spacing.medium),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier =
                Modifier,
        ) {
            // A decorative icon with no content description, tinted with the info colour.
            Icon(
                IconConfig(
                    tint = YettelTheme.colors.icon.info,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = com.talrimex.mytelenor.genesys.R.drawable.industry_knowledge,
                    contentDescription = null,
                ),
            )
            // weight(1f) gives the text column all the width the two icons leave free. Long text
            // therefore wraps instead of pushing the close icon out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = YettelTheme.dimensions.spacing.small),
            ) {
                AppText(
                    text = NetworkPageKeys.NOTIFICATION_TITLE.localize(),
                    modifier =
                        Modifier
                            .padding(bottom = YettelTheme.dimensions.spacing.extraSmall),
                    textStyle = YettelTheme.typography.heading6,
                    color = YettelTheme.colors.text.messageBox,
                )
                AppText(
                    text = NetworkPageKeys.NOTIFICATION_DESCRIPTION.localize(),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.messageBox,
                )
            }
            // The clickable has no indication and no interaction source, so tapping the close icon
            // shows no ripple. Only this icon, not the whole box, calls onClose.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.secondary,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = com.talrimex.mytelenor.genesys.R.drawable.x,
                        contentDescription = null,
                    ),
                modifier =
                    Modifier.clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = onClose,
                    ),
            )
        }
    }
}

/**
 * Sample data for previews: five options that all use the placeholder icon and differ only in
 * their localization keys.
 */
internal fun fakeNetworkPageOptions(): List<NetworkPageOptionsModel> {
    return listOf(
        NetworkPageOptionsModel(
            icon = com.talrimex.mytelenor.genesys.R.drawable.placeholder,
            optionName = NetworkPageKeys.NETWORK_1,
        ),
        NetworkPageOptionsModel(
            icon = com.talrimex.mytelenor.genesys.R.drawable.placeholder,
            optionName = NetworkPageKeys.NETWORK_2,
        ),
        NetworkPageOptionsModel(
            icon = com.talrimex.mytelenor.genesys.R.drawable.placeholder,
            optionName = NetworkPageKeys.NETWORK_3,
        ),
        NetworkPageOptionsModel(
            icon = com.talrimex.mytelenor.genesys.R.drawable.placeholder,
            optionName = NetworkPageKeys.NETWORK_4,
        ),
        NetworkPageOptionsModel(
            icon = com.talrimex.mytelenor.genesys.R.drawable.placeholder,
            optionName = NetworkPageKeys.NETWORK_5,
        ),
    )
}

/**
 * A single sample offer with no image, used so the preview shows the offers title and carousel.
 */
internal fun fakeOfferCardList(): List<OfferModel> {
    return listOf<OfferModel>(
        OfferModel(
            id = "card1",
            image = null,
            redirectlevel = RedirectLevel.CTN,
            type = LinkOpener.DEEPLINK,
            link = LocalizedItem("image holder", "image holder"),
            ericaevent = false,
            segmentList = listOf("", ""),
            versionConditionActive = false,
            conditionId = 2,
            pageVisibility = listOf("dashboard"),
        ),
    )
}
