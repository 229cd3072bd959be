package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Collection of preview functions for TopAppBar component.
 */

@Preview(name = "Basic Title")
@Composable
private fun BasicTitlePreview() {
    // Every preview wraps the bar in YettelTheme so it renders with the design-system theme rather
    // than preview defaults.
    YettelTheme {
        // onNavigationClick is left at its default here. Compare with the "With Back Button"
        // preview, which sets only that one field differently.
        TopAppBar(
                props = TopAppBarProps(
                        title = "Basic Title",
                        backButtonContentDescription = "Navigate back",
                ),
        )
    }
}

@Preview(name = "With Back Button")
@Composable
private fun WithBackButtonPreview() {
    YettelTheme {
        // The empty handler is enough to supply onNavigationClick. Clicking it in the preview does
        // nothing.
        TopAppBar(
                props = TopAppBarProps(
                        title = "With Back Button",
                        navigationContentDescription = "Navigate back",
                        onNavigationClick = { },
                ),
        )
    }
}

@Preview(name = "Back + Primary Action")
@Composable
private fun BackAndPrimaryActionPreview() {
    YettelTheme {
        // Icons come from android.R.drawable, which the platform provides, so these previews need
        // no app drawable resources.
        TopAppBar(
                props = TopAppBarProps(
                        title = "Back + Primary Action",
                        navigationContentDescription = "Navigate back",
                        onNavigationClick = { },
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_search,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

/**
 * Two actions is the largest set any preview passes to TopAppBarActions.
 */
@Preview(name = "All Actions")
@Composable
private fun AllActionsPreview() {
    YettelTheme {
        TopAppBar(
                props = TopAppBarProps(
                        title = "All Actions",
                        navigationContentDescription = "Navigate back",
                        onNavigationClick = { },
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_search,
                                        onClick = { },
                                ),
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_more,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

@Preview(name = "Center Aligned Title")
@Composable
private fun CenterAlignedTitlePreview() {
    YettelTheme {
        // Same props as the primary-action preview except isTitleCenterAligned, so the two show
        // the alignment flag on its own.
        TopAppBar(
                props = TopAppBarProps(
                        title = "Center Aligned Title",
                        navigationContentDescription = "Navigate back",
                        isTitleCenterAligned = true,
                        onNavigationClick = { },
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_search,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

@Preview(name = "Long Title")
@Composable
private fun LongTitlePreview() {
    YettelTheme {
        // The title is made long on purpose so that, next to the back button and two actions, it
        // shows how an overflowing title renders.
        TopAppBar(
                props = TopAppBarProps(
                        title = "This is a Very Long Title That Might Need Truncation",
                        navigationContentDescription = "Navigate back",
                        onNavigationClick = { },
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_search,
                                        onClick = { },
                                ),
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_more,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

@Preview(name = "Primary Action Only")
@Composable
private fun PrimaryActionOnlyPreview() {
    YettelTheme {
        // No onNavigationClick is set, so this pairs an action with the default navigation
        // setting.
        TopAppBar(
                props = TopAppBarProps(
                        title = "Primary Action Only",
                        backButtonContentDescription = "Navigate back",
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_add,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

/**
 * Pins the canvas to Devices.PIXEL_4, so the width matches that device instead of the preview
 * default.
 */
@Preview(name = "Device Test", device = Devices.PIXEL_4)
@Composable
private fun DeviceTestPreview() {
    YettelTheme {
        TopAppBar(
                props = TopAppBarProps(
                        title = "Device Test",
                        navigationContentDescription = "Navigate back",
                        onNavigationClick = { },
                        actions = TopAppBarActions(
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_search,
                                        onClick = { },
                                ),
                                TopAppBarActions.Action(
                                        icon = android.R.drawable.ic_menu_more,
                                        onClick = { },
                                ),
                        ),
                ),
        )
    }
}

@Preview(name = "On Device Test")
@Composable
private fun ComprehensiveTestPreview() {
    YettelTheme {
        // The Column stacks the bar above ordinary content, showing how following content sits
        // below it.
        Column {
            TopAppBar(
                    props = TopAppBarProps(
                            title = "Comprehensive Test",
                            navigationContentDescription = "Navigate back",
                            isTitleCenterAligned = true,
                            onNavigationClick = { },
                            actions = TopAppBarActions(
                                    TopAppBarActions.Action(
                                            icon = android.R.drawable.ic_menu_search,
                                            onClick = { },
                                    ),
                                    TopAppBarActions.Action(
                                            icon = android.R.drawable.ic_menu_more,
                                            onClick = { },
                                    ),
                            ),
                    ),
            )

            // Content below the TopAppBar
            Spacer(modifier = Modifier.height(16.dp))
            // This Text is the design-system component. Its style is read from YettelTheme inside
            // the theme block above.
            Text(
                    modifier = Modifier.padding(16.dp),
                    text = "Content below the TopAppBar",
                    textStyle = YettelTheme.typography.bodycopy6
            )
        }
    }
}
