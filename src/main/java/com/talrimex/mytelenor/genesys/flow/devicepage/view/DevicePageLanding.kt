/*
 * Builds a Compose screen that lists device page options and, when there are any, a carousel of
 * offers. DevicePageLanding gets a DevicePageViewModel through Hilt, collects its availableCards
 * flow with lifecycle awareness and reads its option list, then hands both to DevicePageContent.
 * DevicePageContent takes only plain lists and callbacks, so the preview can drive it with fake
 * data. The content splits the options: all but the last go into DevicePageCard, and the last is
 * drawn alone below it. Option clicks report positions in the full list, and offer clicks pass the
 * offer and its carousel index back to the caller.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.devicepage.DevicePageKeys
import com.talrimex.mytelenor.genesys.flow.devicepage.model.DevicePageOptionsModel
import com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel.DevicePageViewModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.CarouselComposeView
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity.ReusableIconTextFlack
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun DevicePageLanding(
    onBackClick: () -> Unit,
    onOptionClick: (Int) -> Unit,
    onBannerClick: (OfferModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    model: DevicePageViewModel = hiltViewModel(),
) {
    // Collected with collectAsStateWithLifecycle, so each new offer list recomposes the screen
    // only while the lifecycle is at least started; an empty list hides the offers section further
    // down.
    val cards by model.availableCards.collectAsStateWithLifecycle()
    // Read directly from the view model instead of being collected from a flow like the offers
    // above.
    val options = model.devicePageOptions

    DevicePageContent(
        offers = cards,
        options = options,
        onBackClick = onBackClick,
        onOptionClick = onOptionClick,
        onBannerClick = onBannerClick,
        modifier = modifier,
    )

}

/**
 * Stateless body of the screen: all data and click handling arrive as parameters, which lets the
 * preview render it without a view model. options must hold at least one entry, because its last
 * element is read unconditionally below.
 */
@Composable
internal fun DevicePageContent(
    offers: List<OfferModel>,
    options: List<DevicePageOptionsModel>,
    onBackClick: () -> Unit,
    onOptionClick: (Int) -> Unit,
    onBannerClick: (OfferModel, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold supplies the top bar and hands back content padding. The column applies that
    // padding before verticalScroll, so the scrolling area starts below the bar instead of under
    // it.
    Scaffold(
        modifier = modifier,
        containerColor = YettelTheme.colors.background.base,
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = DevicePageKeys.HEADER.localize(),
                    backButtonContentDescription = "",
                    onBackClick = onBackClick
                )
            )
        }
    ) { contentDefaultPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentDefaultPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Space(height = YettelTheme.dimensions.spacing.large)
            Box (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                contentAlignment = Alignment.TopStart
            ){
                // The card gets the whole list and drops the last option itself, so the indices it
                // reports match positions in options.
                DevicePageCard(
                    list = options,
                    onOptionClick = onOptionClick
                )
            }
            Space(height = YettelTheme.dimensions.spacing.medium)
            // The last option is shown on its own below the card
            options.last().let { model ->
                ReusableIconTextFlack(
                    icon = model.icon,
                    text = model.optionName.localize(),
                    onClick = {
                        onOptionClick(options.lastIndex)
                    },
                    cornerRadius = YettelTheme.dimensions.cornerRadius.large,
                )
            }
            // The heading and carousel appear only when there is at least one offer. With none,
            // the column ends right after the standalone option and the bottom spacing.
            if (offers.isNotEmpty()){
                Space(height = YettelTheme.dimensions.spacing.large)
                AppText(
                    text = DevicePageKeys.OFFERS_TITLE.localize(),
                    textStyle = YettelTheme.typography.heading4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                        .padding(bottom = YettelTheme.dimensions.spacing.medium),
                    color = YettelTheme.colors.text.default
                )
                // The card and index from the carousel are forwarded unchanged to onBannerClick.
                CarouselComposeView(
                    list = offers,
                    onCardClick = { card, index ->
                        onBannerClick(card,index)
                    }
                )
            }

            // Trailing space so the last element does not sit flush against the end of the scroll
            // area.
            Space(height = YettelTheme.dimensions.spacing.medium)


        }
    }


}

/**
 * Draws the intro card: a row with an icon and a title, a description, then every option except
 * the last as clickable rows. For six options it shows options 0 to 4 and reports those same
 * indices on click, because dropLast keeps the leading order. With a single option, no rows are
 * drawn.
 */
@Composable
private fun DevicePageCard(
    list: List<DevicePageOptionsModel>,
    onOptionClick: (Int) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = YettelTheme.colors.surface.defaultWhite
        )
    ) {
        Column(
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Icon(
                    iconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.medium,
                        iconResId = R.drawable.add_ons
                    )
                )
                AppText(
                    text = DevicePageKeys.TITLE.localize(),
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = YettelTheme.dimensions.spacing.medium),
                    color = YettelTheme.colors.text.default
                )
            }
            AppText(
                text = DevicePageKeys.DESCRIPTION.localize(),
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = YettelTheme.dimensions.spacing.medium),
                color = YettelTheme.colors.text.default
            )

            // All options except the last one go into the card
            val filteredList = list.dropLast(1)
            // The index here equals the option's position in the full list, since only the tail
            // element was removed.
            filteredList.forEachIndexed { index, model ->
                ReusableIconTextFlack(
                    icon = model.icon,
                    text = model.optionName.localize(),
                    onClick = {
                        onOptionClick(index)
                    },
                    cornerRadius = YettelTheme.dimensions.cornerRadius.large,
                )

                // Dividers go only between rows: five rows give four dividers, and none follows
                // the last row.
                if (index != filteredList.lastIndex){
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium)
                    )
                }
            }
        }
    }
}

/**
 * Renders the content in light and dark variants, with the theme's dark flag following the system
 * setting for each preview.
 */
@PreviewLightDark
@Composable
private fun DevicePageLandingPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DevicePageContent(
            offers = fakeOfferCardList(),
            options = fakeDevicePageOptions(),
            onBackClick = { },
            onOptionClick = { },
            onBannerClick = { _,_-> },
            modifier = Modifier
        )
    }
}


/**
 * Six placeholder options for previews. Through DevicePageContent, the first five land in the card
 * with click indices 0 to 4, and the sixth is shown alone with click index 5.
 */
internal fun fakeDevicePageOptions(): List<DevicePageOptionsModel> {
    return listOf(
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_1,
        ),
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_2,
        ),
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_3,
        ),
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_4,
        ),
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_5,
        ),
        DevicePageOptionsModel(
            icon = R.drawable.placeholder,
            optionName = DevicePageKeys.DEVICE_6,
        ),
    )
}

/**
 * One sample offer with no image, enough to make the offers heading and carousel appear in
 * previews.
 */
internal fun fakeOfferCardList(): List<OfferModel> {
    return listOf(
        OfferModel(
            id = "card1",
            image = null,
            redirectlevel = RedirectLevel.CTN,
            type = LinkOpener.DEEPLINK,
            link = LocalizedItem(hu = "image holder", en = "image holder"),
            ericaevent = false,
            segmentList = listOf("", ""),
            versionConditionActive = false,
            conditionId = 2,
            pageVisibility = listOf("dashboard")
        )
    )
}
