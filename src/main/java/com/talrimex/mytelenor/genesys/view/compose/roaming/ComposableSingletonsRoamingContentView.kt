/*
 * Holds ready-made composable lambdas for a roaming screen: one chevron icon and four item blocks
 * whose LazyItemScope receiver lets them be used as lazy-list item content. The three header items
 * each build a new TitleMessageComposeView and pass it a localized title and text pair. They
 * differ only in which RoamingLocalizationKey pair they read: service order, menu V2 or menu V1.
 * Because these are top-level vals, every caller gets the same lambda instance.
 */
package com.talrimex.mytelenor.genesys.view.compose.roaming

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.TitleMessageComposeView
import com.talrimex.mytelenor.genesys.view.compose.YettelFlackComposeView

/**
 * Draws the chevron_arrow_right drawable tinted with the theme's on-highlighted text colour, with
 * an empty string rather than null as its content description.
 */
internal val chevronArrowRightIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.chevron_arrow_right),
        contentDescription = "",
        tint = YettelTheme.colors.text.textColorOnHighlighted
    )
}

/**
 * The title and text are looked up through localized() each time the item composes, so they follow
 * the current localisation.
 */
internal val serviceOrderHeaderItem: @Composable LazyItemScope.() -> Unit = {
    TitleMessageComposeView().ContentView(
        RoamingLocalizationKey.ROAMING_MENU_SERVICEORDER_TITLE.localized(),
        RoamingLocalizationKey.ROAMING_MENU_SERVICEORDER_TEXT.localized()
    )
}

internal val roamingMenuHeaderV2Item: @Composable LazyItemScope.() -> Unit = {
    TitleMessageComposeView().ContentView(
        RoamingLocalizationKey.ROAMING_MENU_TITLE_V2.localized(),
        RoamingLocalizationKey.ROAMING_MENU_TEXT_V2.localized()
    )
}

internal val roamingMenuHeaderV1Item: @Composable LazyItemScope.() -> Unit = {
    TitleMessageComposeView().ContentView(
        RoamingLocalizationKey.ROAMING_MENU_TITLE_V1.localized(),
        RoamingLocalizationKey.ROAMING_MENU_TEXT_V1.localized()
    )
}

/**
 * Shows the no-offer header and text through the flack view; every other argument is a fixed
 * literal, so this item never changes with data.
 */
internal val noOfferFlackItem: @Composable LazyItemScope.() -> Unit = {
    YettelFlackComposeView(
        0,
        10,
        RoamingLocalizationKey.ROAMING_MENU_NOOFFER_HEADER.localized(),
        RoamingLocalizationKey.ROAMING_MENU_NOOFFER_TEXT.localized(),
        null,
        null,
        null,
        false,
        false
    )
}
