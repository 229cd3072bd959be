/*
 * Renders a titled list of three support entries and turns a click on an entry into one of three
 * caller-supplied callbacks. The entries are built as a fixed-order list of configs handed to
 * NavigationList, and the index reported on click is matched against the private index constants.
 * Those constants and the order of the config list must therefore change together.
 */
package com.talrimex.mytelenor.genesys.details.common.components

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationItemConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationList
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Each value matches the position of its entry in configList. Reordering or inserting an entry
 * without renumbering these sends clicks to the wrong callback.
 */
private const val INDEX_CALL_SUPPORT = 0
private const val INDEX_FIND_STORE = 1
/**
 * This is the last entry, so any index above 2 matches no branch.
 */
private const val INDEX_CHAT_SUPPORT = 2

/**
 * Composable component representing a card for handling common support
 * scenarios such as calling support, finding a store, or starting a chat.
 *
 * @param onCallSupportClick Callback invoked when the call support item is clicked.
 * @param onFindStoreClick Callback invoked when the find store item is clicked.
 * @param onChatSupportClick Callback invoked when the start chat item is clicked.
 * @param modifier Modifier for styling and layout.
 */
@Composable
fun SomethingWentWrongCard(
    onCallSupportClick: () -> Unit,
    onFindStoreClick: () -> Unit,
    onChatSupportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // All three entries share the same container color, tint and horizontal category type, and
    // only the icon and title differ. A new entry appended here also needs its own index constant
    // and a branch in the when below.
    NavigationList(
        listTitle = stringProvider(R.string.details_screen_something_went_wrong),
        configList = listOf(
            NavigationItemConfig(
                iconResId = R.drawable.ic_normal_support,
                navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
                iconTint = YettelTheme.colors.icon.default,
                iconDescription = stringResource(R.string.loc_example),
                title = stringProvider(R.string.details_screen_call_support),
                navigationItemType = NavigationItemType.CATEGORY_HORIZONTAL,
            ),
            NavigationItemConfig(
                iconResId = R.drawable.ic_store,
                navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
                iconTint = YettelTheme.colors.icon.default,
                iconDescription = stringResource(R.string.loc_example),
                title = stringProvider(R.string.details_screen_find_store),
                navigationItemType = NavigationItemType.CATEGORY_HORIZONTAL,
            ),
            NavigationItemConfig(
                iconResId = R.drawable.chat_support,
                navigationIconContainerColor = YettelTheme.colors.surface.defaultSky,
                iconTint = YettelTheme.colors.icon.default,
                iconDescription = stringResource(R.string.loc_example),
                title = stringProvider(R.string.details_screen_start_chat),
                navigationItemType = NavigationItemType.CATEGORY_HORIZONTAL,
            )
        ),
        onListItemClick = { idx ->
            when (idx) {
                // The when has no else branch, so an index that matches none of the three
                // constants is ignored without error.
                INDEX_CALL_SUPPORT -> onCallSupportClick()

                INDEX_FIND_STORE -> onFindStoreClick()

                INDEX_CHAT_SUPPORT -> onChatSupportClick()
            }
        },
        modifier = modifier
    )
}

/**
 * The annotation renders this preview once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
private fun SomethingWentWrongCardPreview() {
    FeaturePreviewWrapper {
        // The callbacks are no-ops, so clicks in the preview do nothing, and the default modifier
        // is used.
        SomethingWentWrongCard(
            onCallSupportClick = {},
            onFindStoreClick = {},
            onChatSupportClick = {}
        )
    }
}
