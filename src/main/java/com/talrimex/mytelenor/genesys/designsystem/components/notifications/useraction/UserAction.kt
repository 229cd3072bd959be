/*
 * Renders a notification card that asks the user to act: a coloured card with a title, a
 * description and one or two buttons, led by an icon or followed by a grey placeholder strip.
 * UserAction takes the card colour from the config's style and passes the config and both
 * callbacks down a chain of private composables, each laying out one level: content row, main row,
 * text column, button row. The style's actionType is read in three places: ICON adds the icon and
 * the secondary button, and PLACEHOLDER adds the placeholder box. UserActionSample and its preview
 * show the icon variant in five colour schemes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.notifications.useraction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.ActionType

/**
 * User Action Genesys Design System Component
 *
 * @param userActionConfig to configure background color, icon etc
 * @param onPrimaryButtonClick to invoke click of primary button
 * @param onSecondaryButtonClick to invoke click of secondary button
 */
@Composable
fun UserAction(
    userActionConfig: UserActionConfig,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    // Only the container colour is replaced on the default card colours, so content and disabled
    // colours keep the CardDefaults values; backgroundColor is called here, while the composable
    // runs.
    val cardColors =
        CardDefaults.cardColors().copy(containerColor = userActionConfig.userActionStyle.backgroundColor())

    // The card always spans the full width given by the caller's modifier, whatever modifier is
    // passed.
    Card(modifier = modifier.fillMaxWidth(), colors = cardColors) {
        UserActionContent(userActionConfig, onPrimaryButtonClick, onSecondaryButtonClick)
    }
}

@Composable
private fun UserActionContent(
    config: UserActionConfig,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, which gives
    // PlaceholderBox's fillMaxHeight a bounded height to match instead of stretching to the
    // parent.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight makes the text and buttons take all width left after the placeholder's fixed
        // width.
        UserActionMainContent(
            config,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            Modifier.weight(1f)
        )
        // The placeholder is added only for PLACEHOLDER styles; since the main content sits
        // outside the padded row, the strip runs flush to the card's edges.
        if (config.userActionStyle.actionType == ActionType.PLACEHOLDER) {
            PlaceholderBox()
        }
    }
}

@Composable
private fun UserActionMainContent(
    config: UserActionConfig,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        // The icon and its 16 dp gap appear only for ICON styles, so other styles start the text
        // at the padding edge.
        if (config.userActionStyle.actionType == ActionType.ICON) {
            ActionIcon(config)
            Spacer(Modifier.width(YettelTheme.dimensions.spacing.dp16))
        }
        UserActionTextAndButtons(config, onPrimaryButtonClick, onSecondaryButtonClick)
    }
}

@Composable
private fun PlaceholderBox(modifier: Modifier = Modifier) {
    // requiredWidth forces 120 dp even when the row offers less, and fillMaxHeight takes the
    // intrinsic height set by UserActionContent.
    Box(
        modifier.fillMaxHeight()
            .requiredWidth(YettelTheme.dimensions.spacing.dp120)
            .background(RawColor.grey200)
    )
}

@Composable
private fun UserActionTextAndButtons(
    config: UserActionConfig,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Texts come first, then an 8 dp gap, then the buttons, all aligned to the start edge.
    Column(modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        UserActionTexts(config)
        Space(height = YettelTheme.dimensions.spacing.dp8)
        UserActionButtons(config, onPrimaryButtonClick, onSecondaryButtonClick)
    }
}

@Composable
private fun UserActionTexts(config: UserActionConfig, modifier: Modifier = Modifier) {
    // Title and description share the message box text colour but use different type styles, with
    // a 4 dp gap between them.
    Column(modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        Text(
            text = config.title, textStyle = YettelTheme.typography.heading6,
            color = YettelTheme.colors.text.messageBox
        )
        Space(height = YettelTheme.dimensions.spacing.dp4)
        Text(
            text = config.description, textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.messageBox
        )
    }
}

@Composable
private fun UserActionButtons(
    config: UserActionConfig,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The secondary button is placed before the primary one, so for ICON styles the primary action
    // is on the right; other styles show the primary button alone.
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The secondary button's presence depends only on the action type, not on whether
        // onSecondaryButtonClick was given; with a null callback the button is still drawn and its
        // click does nothing.
        if (config.userActionStyle.actionType == ActionType.ICON) {
            SecondaryButton(config, onSecondaryButtonClick)
            Space(width = YettelTheme.dimensions.spacing.dp8)
        }
        PrimaryButton(config, onPrimaryButtonClick)
    }
}

@Composable
private fun SecondaryButton(
    config: UserActionConfig,
    onSecondaryButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The click is wrapped in a lambda so that a nullable callback can be passed to a Button that
    // takes a non-null onClick.
    Button(
        onClick = { onSecondaryButtonClick?.invoke() },
        buttonConfig = ButtonConfig(
            ButtonType.Fluid(config.secondaryButtonTitle()),
            buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.medium.copy(
                textColor = { YettelTheme.colors.text.defaultWhite }
            )
        ),
        modifier = modifier
    )
}

@Composable
private fun PrimaryButton(
    config: UserActionConfig,
    onPrimaryButtonClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The primary medium style is copied with both background and text colour swapped for the
    // message box button colours, so it contrasts with the card background.
    Button(
        onClick = onPrimaryButtonClick,
        buttonConfig = ButtonConfig(
            ButtonType.Fluid(config.primaryButtonTitle),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.medium.copy(
                backgroundColor = { YettelTheme.colors.surface.buttonMessageBox },
                textColor = { YettelTheme.colors.text.messageBoxButton }
            )
        ),
        modifier = modifier
    )
}

@Composable
private fun ActionIcon(config: UserActionConfig, modifier: Modifier = Modifier) {
    // Background then padding draws an 8 dp ring of the style's icon colour in a circle around the
    // icon.
    Box(
        modifier = modifier
            .background(config.userActionStyle.iconBackgroundColor, CircleShape)
            .padding(YettelTheme.dimensions.spacing.dp8),
        contentAlignment = Alignment.TopStart
    ) {
        // The drawable, navy tint and small size are fixed, so every ICON style shows the same
        // glyph and only the circle colour varies.
        Icon(
            IconConfig(
                tint = YettelTheme.colors.icon.defaultNavy,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.industry_knowledge
            )
        )
    }
}


/**
 * The two annotations render the preview at several font scales and in light and dark mode.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun UserActionPreview() {
    // PreviewWrapper is expected to supply the theme that YettelTheme lookups in the sample read
    // from.
    PreviewWrapper {
        UserActionSample()
    }
}

@Composable
fun UserActionSample(modifier: Modifier = Modifier) {
    // The five cards are stacked with 8 dp between them inside 16 dp of padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8)
    ) {
        // Each sample uses the icon variant of one palette with the same texts;
        // LoremIpsum(11).values.first() yields an 11-word placeholder description.
        UserAction(
            userActionConfig = UserActionConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                "Button text",
                userActionStyle = YettelTheme.styles.userActionStyle.lime.icon
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
        // Same layout with the warning palette.
        UserAction(
            userActionConfig = UserActionConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                "Button text",
                userActionStyle = YettelTheme.styles.userActionStyle.warning.icon
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
        // Same layout with the error palette.
        UserAction(
            userActionConfig = UserActionConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                "Button text",
                userActionStyle = YettelTheme.styles.userActionStyle.error.icon
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
        // Same layout with the info palette.
        UserAction(
            userActionConfig = UserActionConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                "Button text",
                userActionStyle = YettelTheme.styles.userActionStyle.info.icon
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
        // Same layout with the sky palette.
        UserAction(
            userActionConfig = UserActionConfig(
                "Short title",
                LoremIpsum(11).values.first(),
                "Button text",
                "Button text",
                userActionStyle = YettelTheme.styles.userActionStyle.sky.icon
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    }
}
