/*
 * Builds the content of a logout button once and shares it: a horizontal row holding a localized
 * title and then a logout icon. The text and the icon are both colored with the theme's surface
 * button color. The lambda has a RowScope receiver, so it can only be invoked inside a Row-based
 * content slot. It is stored in a private property and exposed through a getter, so every caller
 * gets the same instance.
 */
package com.talrimex.mytelenor.genesys.view.compose.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.settings.SettingsLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize

internal object ComposableSingletonsSettingsComposeView {
    // Logout button content: localized title followed by the logout icon
    private val logoutButtonContentLambda: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(vertical = Dimension.SPACING_2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The title is resolved from the SECONDARY_BUTTON_TITLE key each time this composes.
            // The BODYCOPY_5_HIGHLIGHTED style is copied with only its color replaced, so the text
            // matches the icon tint.
            Text(
                text = SettingsLocalizationKey.SECONDARY_BUTTON_TITLE.localize(),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                    .copy(color = YettelTheme.colors.surface.buttonColor)
            )
            // The modifier is passed as the third positional argument, giving the icon start
            // padding of SPACING_2 to set it apart from the text.
            Icon(
                painter = painterResource(R.drawable.logout),
                contentDescription = "Logout button icon",
                Modifier.padding(start = Dimension.SPACING_2.dp),
                tint = YettelTheme.colors.surface.buttonColor
            )
        }
    }

    /**
     * The getter returns the stored lambda rather than building a new one, so its identity stays
     * the same across reads.
     */
    val logoutButtonContent: @Composable RowScope.() -> Unit
        get() = logoutButtonContentLambda
}
