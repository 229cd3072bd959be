/*
 * Draws one selectable row whose leading and trailing parts depend on the option type.
 * SelectableOptionItem builds small composable lambdas for the leading slot, the trailing slot and
 * the main text column. It passes them, with the selected flag and the click handler, to
 * SelectableOptionItemBase, which lays them out. The main column always shows the title, and below
 * it the secondary and tertiary info joined into one line. The previews render each type from one
 * shared config.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.checkmark.CheckmarkIcon
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButton
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionConfig
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionData
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionType
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun SelectableOptionItem(
    config: SelectableOptionConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SelectableOptionItemBase(
        selected = config.selected,
        onClick = onClick,
        modifier = modifier,
        leadingContent = when (config.type) {
            // The radio button forwards its own clicks to the same onClick as the row. Its
            // selected state only mirrors config.selected, so the caller must pass a new config
            // for the button to change.
            SelectableOptionType.RADIO_BUTTON -> {
                { RadioButton(selected = config.selected, onClick = { onClick() }) }
            }

            SelectableOptionType.AVATAR, SelectableOptionType.AVATAR_BADGE -> {
                {
                    // A null avatarIconResId falls back to the user_profile drawable, and the
                    // title doubles as the icon's content description.
                    AvatarIcon(
                        iconResId = config.optionData.avatarIconResId ?: R.drawable.user_profile,
                        title = config.optionData.title,
                    )
                }
            }

            else -> null
        },
        trailingContent = getTrailingContent(config),
        mainContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = config.optionData.title, textStyle = YettelTheme.typography.bodycopy5Highlighted)
                // listOfNotNull drops missing fields before joining. For example, "A" with null
                // gives "A", and "A" with "B" gives "A | B". If both are null, the second Text is
                // still emitted with an empty string.
                val secondaryInfo = listOfNotNull(config.optionData.secondaryInfo, config.optionData.tertiaryInfo).joinToString(" | ")
                Text(text = secondaryInfo, textStyle = YettelTheme.typography.bodycopy7)
            }
        },
    )
}

/**
 * Returns null for any type not matched here, such as RADIO_BUTTON, so no trailing lambda is built
 * for it.
 */
@Composable
private fun getTrailingContent(config: SelectableOptionConfig): (@Composable () -> Unit)? =
    when (config.type) {
        // For AVATAR and CHECKMARK the slot lambda is non-null even when unselected; it simply
        // draws nothing until config.selected is true.
        SelectableOptionType.AVATAR, SelectableOptionType.CHECKMARK -> {
            { if (config.selected) CheckmarkIcon() }
        }

        // A null badgeText becomes an empty string, so the badge is still composed whenever the
        // type is AVATAR_BADGE.
        SelectableOptionType.AVATAR_BADGE -> {
            { InfoBadge(text = config.optionData.badgeText.orEmpty(), selected = config.selected) }
        }

        else -> null
    }

@Composable
private fun AvatarIcon(
    @DrawableRes iconResId: Int,
    title: String,
) {
    // The icon's dp8 padding sits inside the circle, so the circle's diameter is the small icon
    // size plus twice dp8.
    Surface(
        shape = CircleShape,
        color = YettelTheme.colors.surface.defaultSky,
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.defaultNavy,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = iconResId,
                contentDescription = title,
            ),
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp8),
        )
    }
}

@Composable
private fun InfoBadge(text: String, selected: Boolean) {
    // Starts from the theme's default badge style and overrides only the colors and text style.
    // Each of these is given as a lambda that reads the theme when called.
    Badge(
        badgeConfig = BadgeConfig(
            text = text,
            badgeStyle = YettelTheme.styles.badgeStyle.default.copy(
                backgroundColor = {
                    if (selected) {
                        // When selected, the badge switches to the selected surface colour with
                        // white text. Otherwise it uses the secondary surface with default text.
                        YettelTheme.colors.surface.selected
                    } else {
                        YettelTheme.colors.surface.secondary
                    }
                },
                textColor = {
                    if (selected) YettelTheme.colors.text.defaultWhite else YettelTheme.colors.text.default
                },
                textStyle = { YettelTheme.typography.bodycopy7Highlighted },
            ),
        ),
    )
}

/**
 * Every field is filled, so each preview shows all three text lines and the badge text. The
 * previews change only the type, so selected stays false and the checkmark previews show no
 * checkmark.
 */
private val previewConfig = SelectableOptionConfig(
    optionData = SelectableOptionData(
        title = "Name",
        secondaryInfo = "Secondary info",
        tertiaryInfo = "Tertiary info",
        badgeText = "Szamlas",
        avatarIconResId = R.drawable.user_profile,
    ),
    selected = false,
    type = SelectableOptionType.AVATAR_BADGE,
)

@PreviewLightDark
@Composable
private fun RadioButtonSelectableOptionPreview() {
    PreviewWrapper(Modifier.wrapContentSize()) {
        // The click handler is empty, so tapping in the preview changes nothing because selected
        // comes only from the config.
        SelectableOptionItem(config = previewConfig.copy(type = SelectableOptionType.RADIO_BUTTON), onClick = {
        })
    }
}

@PreviewLightDark
@Composable
private fun AvatarSelectableOptionPreview() {
    PreviewWrapper(Modifier.wrapContentSize()) {
        SelectableOptionItem(config = previewConfig.copy(type = SelectableOptionType.AVATAR), onClick = {
        })
    }
}

@PreviewLightDark
@Composable
private fun CheckmarkSelectableOptionPreview() {
    PreviewWrapper(Modifier.wrapContentSize()) {
        SelectableOptionItem(config = previewConfig.copy(type = SelectableOptionType.CHECKMARK), onClick = {
        })
    }
}

@PreviewLightDark
@Composable
private fun AvatarBadgeSelectableOptionPreview() {
    PreviewWrapper(Modifier.wrapContentSize()) {
        SelectableOptionItem(config = previewConfig.copy(type = SelectableOptionType.AVATAR_BADGE), onClick = {
        })
    }
}
