/*
 * Holds composable lambdas that draw the cookie switch and an info icon, with each switch placed
 * in a top-start Column over the full-page background colour. Each lambda is stored once in a
 * private val, and an internal getter hands out that same stored lambda.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Shared composable content showing the info icon and the CookieSwitch in its different states.
internal object ComposableSingletonsCookieSwitchKt {

    /**
     * The IconConfig arguments are positional, so their order must match its constructor: the
     * default icon colour, the medium size, the info_circle drawable, then null.
     */
    private val infoIconContent: @Composable () -> Unit = {
        Icon(
            iconConfig = IconConfig(
                YettelTheme.colors.icon.default,
                YettelTheme.dimensions.iconSize.medium,
                R.drawable.info_circle,
                null,
            ),
        )
    }

    /**
     * No enabled argument is passed here, so CookieSwitch's own default applies; the NotDisabled
     * variants differ only by passing enabled = true explicitly. Both callbacks are empty, so
     * tapping changes nothing and checked stays fixed.
     */
    private val switchOnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = YettelTheme.colors.background.fullPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { CookieSwitch(text = "Strictly necessary cookies for application functionality", checked = true, onInfoClick = {  }, onCheckedChange = {  }) }
    }

    private val switchOffNotDisabledContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = YettelTheme.colors.background.fullPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { CookieSwitch(text = "Strictly necessary cookies for application functionality", checked = false, onInfoClick = {  }, onCheckedChange = {  }, enabled = true) }
    }

    /**
     * This matches switchOffNotDisabledContent except that enabled is left at CookieSwitch's
     * default.
     */
    private val switchOffContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = YettelTheme.colors.background.fullPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { CookieSwitch(text = "Strictly necessary cookies for application functionality", checked = false, onInfoClick = {  }, onCheckedChange = {  }) }
    }

    private val switchOnNotDisabledContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = YettelTheme.colors.background.fullPage),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { CookieSwitch(text = "Strictly necessary cookies for application functionality", checked = true, onInfoClick = {  }, onCheckedChange = {  }, enabled = true) }
    }

    /**
     * Each getter returns the stored private lambda instead of building a new one, so every access
     * gives the same instance.
     */
    internal val switchOffNotDisabled: @Composable () -> Unit
        get() = switchOffNotDisabledContent

    internal val switchOn: @Composable () -> Unit
        get() = switchOnContent

    internal val switchOff: @Composable () -> Unit
        get() = switchOffContent

    internal val switchOnNotDisabled: @Composable () -> Unit
        get() = switchOnNotDisabledContent

    /**
     * Unlike the switch entries, the info icon has no Column or background around it.
     */
    internal val infoIcon: @Composable () -> Unit
        get() = infoIconContent
}
