/*
 * Renders a design-system top app bar from one TopAppBarProps value by handing it to a private
 * builder that picks the Material 3 centered or start-aligned bar by props.centerAligned. Both
 * branches fill identical title, back-button and action slots, so a change to one branch must be
 * repeated in the other. The container colour and the optional rounded bottom clip are computed
 * once and shared by both branches. The back-button and action helpers each read their own fields
 * from props and render nothing when a callback or icon they need is null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
fun TopAppBar(
    props: TopAppBarProps,
    modifier: Modifier = Modifier
) {
    BaseTopAppBar(
        props = props,
        modifier = modifier
    )
}


@Composable
private fun BaseTopAppBar(
    props: TopAppBarProps,
    modifier: Modifier = Modifier,
) {
    // The clip is applied to the caller's modifier, so only the bottom corners are rounded by 20
    // dp and the top stays square. When clipped is false, the modifier passes through unchanged.
    val maybeClippedModifier = if (props.clipped) {
        modifier.clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
    } else modifier

    // Only the container colour is overridden; every other bar colour keeps the topAppBarColors
    // defaults.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = YettelTheme.colors.surface.navbarLime
    )
    // The same centerAligned flag also sets the title's text alignment, so the bar type and the
    // title placement always agree.
    if (props.centerAligned) {
        CenterAlignedTopAppBar(
            title = {
                AppBarTitle(title = props.title, centerAligned = props.centerAligned)
            },
            modifier = maybeClippedModifier,
            navigationIcon = {
                AppBarNavigationIcon(onBackClick = props.onBackClick,
                    backButtonContentDescription = props.backButtonContentDescription)
            },
            actions = {
                props.actions.primary?.let { AppBarActionButton(onClick = it.onClick, icon = it.icon) }
                props.actions.secondary?.let { AppBarActionButton(onClick = it.onClick, icon = it.icon) }
            },
            colors = colors
        )

    } else {
        // The name is fully qualified so it refers to the Material 3 bar and not to this file's
        // own TopAppBar.
        androidx.compose.material3.TopAppBar(
            title = {
                AppBarTitle(title = props.title, centerAligned = props.centerAligned)
            },
            modifier = maybeClippedModifier,
            navigationIcon = {
                AppBarNavigationIcon(onBackClick = props.onBackClick,
                    backButtonContentDescription = props.backButtonContentDescription)
            },
            actions = {
                props.actions.primary?.let { AppBarActionButton(onClick = it.onClick, icon = it.icon) }
                props.actions.secondary?.let { AppBarActionButton(onClick = it.onClick, icon = it.icon) }
            },
            colors = colors
        )
    }

}

@Composable
private fun AppBarTitle(
    title: String,
    centerAligned: Boolean,
    modifier: Modifier = Modifier
) {
    // Titles that overflow end in an ellipsis.
    Text(
        text = title,
        textStyle = YettelTheme.typography.heading4,
        modifier = modifier,
        color = YettelTheme.colors.text.selected,
        textAlign = if (centerAligned) TextAlign.Center else TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun AppBarNavigationIcon(
    onBackClick: (() -> Unit)?,
    backButtonContentDescription: String,
) {
    // A null onBackClick leaves the navigation slot empty, so screens without back navigation
    // should pass null rather than a no-op lambda.
    if (onBackClick != null) {
        // Reuses the large secondary button style with a transparent background and border, so
        // only the arrow icon shows against the bar colour.
        Button(
            onClick = onBackClick,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.IconOnly(
                    iconResId = R.drawable.arrow_left,
                    contentDescription = backButtonContentDescription
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large.copy(
                    backgroundColor = { YettelTheme.colors.transparent },
                    borderColor = { YettelTheme.colors.transparent }
                )
            ),
        )
    }
}

/**
 * Called for the primary action and then the secondary action, so the primary button comes first
 * in the actions row.
 */
@Composable
private fun AppBarActionButton(
    onClick: (() -> Unit)?,
    @DrawableRes icon: Int?
) {
    // Both the callback and the icon must be present; an action missing either one renders no
    // button. The content description is null, so action icons carry no accessibility label.
    if (onClick != null && icon != null) {
        Button(
            onClick = onClick,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.IconOnly(icon, null),
                buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large.copy(
                    backgroundColor = { YettelTheme.colors.transparent },
                    borderColor = { YettelTheme.colors.transparent }
                )
            ),
        )
    }
}
