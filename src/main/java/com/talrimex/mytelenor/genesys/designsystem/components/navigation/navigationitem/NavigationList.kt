/*
 * Draws a titled, rounded white card that stacks one NavigationItem per config and reports taps by
 * position. NavigationList turns each NavigationItemConfig into a row and wraps the row's click so
 * that the caller's callback gets that row's index in configList. Dividers go between rows.
 * NavigationListSample builds a fixed three-row list, and the private preview renders that sample
 * inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Callers map the reported index back to their own data, so configList must keep the same order
 * the caller uses. With an empty list, only the title and the spacer below it are drawn.
 */
@Composable
fun NavigationList(
    listTitle: String,
    configList: List<NavigationItemConfig>,
    onListItemClick:(Int)->Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before background and padding, so the caller's size or margins
    // sit outside the white fill. Background is applied before padding, so the 16dp inset falls
    // inside the rounded card.
    Column(
        modifier = modifier.background(color = YettelTheme.colors.surface.defaultWhite, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(listTitle, textStyle = YettelTheme.typography.heading5, color = YettelTheme.colors.text.default)
        Space(height = 16.dp)
        // Each click lambda captures its own index. For example, with three configs the lastIndex
        // is 2, so dividers appear after rows 0 and 1 only, giving two dividers.
        configList.forEachIndexed { index, config ->
            NavigationItem(config, onNavigationItemClick = { onListItemClick(index) })
            // Divider between items, none after the last one
            if (index != configList.lastIndex)
                // The divider starts from a fresh Modifier rather than the caller's, so only the
                // 16dp start indent applies to it.
                HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        }
    }
}
@PreviewLightDark
@PreviewFontScale
@Composable
private fun NavigationListPreview() {
    // The wrap-content size and 8dp padding keep the card's rounded edges visible in both
    // light/dark and font-scale previews.
    PreviewWrapper(Modifier.wrapContentSize().padding(8.dp)) {
        NavigationListSample()
    }
}
@Composable
fun NavigationListSample(){
    // The three rows differ only in navigationItemType, with one row each for CATEGORY_HORIZONTAL,
    // CATEGORY_VERTICAL and MAIN_CATEGORY. Clicks are ignored.
    NavigationList(listTitle = stringResource(id = R.string.loc_example),
        configList = listOf(NavigationItemConfig(
            R.drawable.x,
            navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
            iconTint = YettelTheme.colors.icon.defaultNavy,
            title = stringResource(R.string.loc_example),
            subtitle = stringResource(R.string.loc_example),
            navigationItemType = NavigationItemType.CATEGORY_HORIZONTAL,
            iconDescription = "",
        ), NavigationItemConfig(
            R.drawable.x,
            navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
            iconTint = YettelTheme.colors.icon.defaultNavy,
            title = stringResource(R.string.loc_example),
            subtitle = stringResource(R.string.loc_example),
            navigationItemType = NavigationItemType.CATEGORY_VERTICAL,
            iconDescription = "",
        ), NavigationItemConfig(
            R.drawable.x,
            navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
            iconTint = YettelTheme.colors.icon.defaultNavy,
            title = stringResource(R.string.loc_example),
            subtitle = stringResource(R.string.loc_example),
            navigationItemType = NavigationItemType.MAIN_CATEGORY,
            iconDescription = "",
        )),
        onListItemClick = {})
}
