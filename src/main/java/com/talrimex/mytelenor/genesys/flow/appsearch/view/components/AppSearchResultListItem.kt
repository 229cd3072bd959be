/*
 * Renders one search result row: an optional icon, a 16dp gap, then the title text. The icon name
 * is first remapped for two menu icons, then stripped of known prefixes and looked up by name
 * among the app's drawables. If no drawable matches, the icon is dropped but the gap stays.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun AppSearchResultListItem(
    title: String,
    iconName: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Only these two menu names are renamed; any other value, including null, passes through
    // unchanged.
    val iconGroup = when (iconName) {
        "ic_yettel_menu_roaming" -> "roaming"
        "ic_yettel_menu_subscription" -> "user_profile"
        else -> iconName
    }

    // Strips the known menu icon prefixes and looks up the drawable; null when it doesn't exist
    val resId: Int? = remember(iconGroup) {
        // Each prefix is tried once, in this order, so "ic_menu_billing" and
        // "ic_yettel_menu_billing" both become "billing". The lookup is remembered by iconGroup
        // alone, so a changed context does not repeat it.
        val key = iconGroup
            ?.removePrefix("ic_menu_")
            ?.removePrefix("ic_yettel_menu_")
            ?.removePrefix("ic_")
        key?.let {
            // getIdentifier returns 0 when no drawable has that name, and takeIf turns that 0 into
            // null.
            context.resources
                .getIdentifier(it, "drawable", context.packageName)
                .takeIf { it != 0 }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        resId?.let { id ->
        Icon(
            iconConfig = IconConfig(
                iconResId = id,
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium
                ),
            modifier = Modifier.padding(8.dp))
        }
        // The spacer sits outside the icon's let block, so the title is indented by 16dp even when
        // there is no icon.
        Spacer(modifier = Modifier.width(16.dp))

        AppText(
            text = title,
            textStyle = YettelTheme.typography.bodycopy5Highlighted
        )
    }
}

@PreviewLightDark
@Composable
private fun AppSearchResultListItemPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        // "billing" has no prefix to strip, so the preview shows an icon only if a drawable named
        // billing exists.
        AppSearchResultListItem(
            title = "Please top up min.one",
            iconName = "billing"
        )
    }
}
