/*
 * Renders a tappable navigation row from a NavigationItemConfig: an icon container, a 16dp gap, a
 * label block chosen by navigationItemType that takes the remaining width, and a trailing chevron.
 * NavigationIconContainer reads the same type to decide whether the icon gets a colored circular
 * backdrop. The whole Row forwards taps to the caller's callback, and no state is kept here.
 * NavigationItemSample builds a config from theme values and string resources and feeds the
 * preview.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType

@Composable
fun NavigationItem(
    navigationItemConfig: NavigationItemConfig,
    onNavigationItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the clickable covers whatever area that modifier
    // sizes. Passing null for both interactionSource and indication gives no ripple or pressed
    // feedback.
    Row(
        modifier =
            modifier
                // Clickable without any press indication
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = { onNavigationItemClick() },
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationIconContainer(navigationItemConfig)
        Spacer(modifier = Modifier.width(16.dp))
        // Each branch gives its label weight(1f), so the label fills the space between icon and
        // chevron and the chevron stays at the row's end.
        when (navigationItemConfig.navigationItemType) {
            NavigationItemType.MAIN_CATEGORY -> {
                MainCategoryLabel(
                    config = navigationItemConfig,
                    modifier = Modifier.weight(1f),
                )
            }

            NavigationItemType.CATEGORY_VERTICAL -> {
                VerticalCategoryLabel(
                    config = navigationItemConfig,
                    modifier = Modifier.weight(1f),
                )
            }

            NavigationItemType.CATEGORY_HORIZONTAL -> {
                HorizontalCategoryLabel(
                    config = navigationItemConfig,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // Placed after the weighted label, so it keeps its natural size at the far end of the row.
        ChevronIcon()
    }
}

@Composable
@PreviewFontScale
@PreviewLightDark
private fun NavigationItemPreview() {
    // Runs across the font-scale and light/dark preview sets, wrapped to content with 8dp padding.
    PreviewWrapper(
        modifier = Modifier.wrapContentSize().padding(8.dp),
    ) {
        NavigationItemSample()
    }
}

@Composable
private fun NavigationIconContainer(
    config: NavigationItemConfig,
    modifier: Modifier = Modifier,
) {
    // Both thenIf calls test the same MAIN_CATEGORY condition. The background comes before the
    // 12dp padding, so the color fills a circle around the padded icon. Other types get a bare
    // icon with no backdrop and no inset.
    Box(
        modifier =
            modifier
                .thenIf(config.navigationItemType == NavigationItemType.MAIN_CATEGORY) {
                    background(
                        color = config.navigationIconContainerColor,
                        shape = CircleShape,
                    )
                }
                .thenIf(config.navigationItemType == NavigationItemType.MAIN_CATEGORY) {
                    padding(12.dp)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon size is always the theme's medium size, whatever the type; tint, drawable and
        // description come from the config.
        Icon(
            iconConfig =
                IconConfig(
                    tint = config.iconTint,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = config.iconResId,
                    contentDescription = config.iconDescription,
                ),
        )
    }
}

@Composable
private fun MainCategoryLabel(
    config: NavigationItemConfig,
    modifier: Modifier = Modifier,
) {
    // Also used as the first line of VerticalCategoryLabel, so a style change here affects both
    // layouts.
    Text(
        text = config.title,
        textStyle = YettelTheme.typography.bodycopy6Highlighted,
        color = YettelTheme.colors.text.default,
        modifier = modifier,
    )
}

@Composable
private fun VerticalCategoryLabel(
    config: NavigationItemConfig,
    modifier: Modifier = Modifier,
) {
    // Puts the title above the subtitle. The column carries the weight, while its children size to
    // their content.
    Column(modifier = modifier) {
        MainCategoryLabel(config = config)
        Text(
            text = config.subtitleResId(),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default,
        )
    }
}

@Composable
private fun HorizontalCategoryLabel(
    config: NavigationItemConfig,
    modifier: Modifier = Modifier,
) {
    // The title keeps its natural width, and the subtitle takes the rest via weight(1f) with
    // TextAlign.End, pushing it against the chevron. A long title leaves the subtitle less room.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        Text(
            text = config.title,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            color = YettelTheme.colors.text.default,
        )
        Text(
            text = config.subtitleResId(),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun ChevronIcon() {
    // Uses a fixed drawable and the secondary icon color, independent of the config.
    Icon(
        iconConfig =
            IconConfig(
                tint = YettelTheme.colors.icon.secondary,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.chevron_arrow_right,
            ),
    )
}

@Composable
fun NavigationItemSample() {
    // All three strings read the same example resource, so title, subtitle and description show
    // identical text.
    val navigationItemTitle = stringResource(R.string.loc_example)
    val navigationItemSubtitle = stringResource(R.string.loc_example)
    val contentDescription = stringResource(R.string.loc_example)
    val navigationItemConfig =
        NavigationItemConfig(
            iconResId = R.drawable.x,
            navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
            iconTint = YettelTheme.colors.icon.defaultNavy,
            title = navigationItemTitle,
            subtitle = navigationItemSubtitle,
            iconDescription = contentDescription,
            navigationItemType = YettelTheme.styles.navigationItemStyle.categoryHorizontal,
        )
    // Passes an empty click lambda, so tapping the sample does nothing.
    NavigationItem(navigationItemConfig = navigationItemConfig, onNavigationItemClick = {})
}
