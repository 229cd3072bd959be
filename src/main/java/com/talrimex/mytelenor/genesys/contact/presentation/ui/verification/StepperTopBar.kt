/*
 * Draws a top bar holding a single close button whose tap is forwarded to the caller's onClick,
 * which does nothing by default. The button carries a localized accessibility label and shows an
 * icon styled from the app theme.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
fun StepperTopBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The label is read from a string resource here and then attached to the button below, so
    // screen readers announce it.
    val closeDescription = stringProvider(id=R.string.modify_contact_close_icon)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .semantics { contentDescription = closeDescription }
                .align(Alignment.CenterEnd),
        ) {
            // The icon takes the theme's secondary icon color and medium icon size, with the last
            // setting passed as null.
            Icon(
                IconConfig(
                    YettelTheme.colors.icon.secondary,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.x,
                    null
                )
            )
        }
    }
}
