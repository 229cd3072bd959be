/*
 * Builds the design-system TopAppBar in a fixed set of configurations and renders each one for
 * Android Studio previews in two ways. Each private lowercase content function builds one
 * TopAppBarProps combination with no-op click lambdas and framework drawable icons. These
 * functions hold no state, so any preview can reuse them. The first group of @Preview functions
 * wraps a content function in YettelTheme for a single default render. The second group wraps the
 * same content in PreviewWrapper at full width under the font-scale, light/dark or screen-size
 * multipreview annotations, so editing one content function changes both of its previews.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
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
    // A single render inside YettelTheme with the preview tool's defaults; font-scale and
    // dark-mode variants of the same content come only from the PreviewWrapper group.
    YettelTheme { basicPreviewContent() }
}

@Preview(name = "With Back Button")
@Composable
private fun WithBackButtonPreview() {
    YettelTheme { withBackPreviewContent() }
}

@Preview(name = "Back + Primary Action")
@Composable
private fun BackAndPrimaryActionPreview() {
    YettelTheme { withBackAndPrimaryActionPreviewContent() }
}

@Preview(name = "All Actions")
@Composable
private fun AllActionsPreview() {
    YettelTheme { fullActionsPreviewContent() }
}

@Preview(name = "Center Aligned Title")
@Composable
private fun CenterAlignedTitlePreview() {
    YettelTheme { centerAlignedPreviewContent() }
}

@Preview(name = "Long Title")
@Composable
private fun LongTitlePreview() {
    YettelTheme { longTitlePreviewContent() }
}

@Preview(name = "Primary Action Only")
@Composable
private fun PrimaryActionOnlyPreview() {
    YettelTheme { primaryActionOnlyPreviewContent() }
}

/**
 * This is the only preview that pins a device: Devices.PIXEL_4 fixes the screen size and density,
 * while every other preview here uses the tool's default device.
 */
@Preview(name = "Device Test", device = Devices.PIXEL_4)
@Composable
private fun DeviceTestPreview() {
    YettelTheme { devicePreviewContent() }
}

/**
 * Renders the Column scenario, with the bar, a spacer and body text, on the default device,
 * whereas DeviceTestPreview shows the bar alone on a Pixel 4.
 */
@Preview(name = "On Device Test")
@Composable
private fun ComprehensiveTestPreview() {
    YettelTheme { comprehensivePreviewContent() }
}

@Composable
private fun basicPreviewContent() {
    // Omits onBackClick and actions, so whatever defaults TopAppBarProps declares for them apply
    // here; the back content description is still passed because every scenario sets it.
    TopAppBar(
            props = TopAppBarProps(
                    title = "Basic Title",
                    backButtonContentDescription = "Navigate back",
            ),
    )
}

@Composable
private fun withBackPreviewContent() {
    // Differs from basicPreviewContent only by passing onBackClick, and an empty lambda is enough
    // to supply it, so clicks do nothing in the preview.
    TopAppBar(
            props = TopAppBarProps(
                    title = "With Back Button",
                    backButtonContentDescription = "Navigate back",
                    onBackClick = { },
            ),
    )
}

@Composable
private fun withBackAndPrimaryActionPreviewContent() {
    // Icons come from android.R.drawable, the platform's built-in drawables, so none of these
    // previews depends on app resources; this adds a single search action to the back-handler
    // case.
    TopAppBar(
            props = TopAppBarProps(
                    title = "Back + Primary Action",
                    backButtonContentDescription = "Navigate back",
                    onBackClick = { },
                    actions = TopAppBarActions(
                            TopAppBarActions.Action(
                                    icon = android.R.drawable.ic_menu_search,
                                    onClick = { },
                            ),
                    ),
            ),
    )
}

@Composable
private fun fullActionsPreviewContent() {
    // Passes two actions, search and then more, in that argument order; longTitle and device
    // content repeat these exact props with different titles, so an edit here does not carry over
    // to them.
    TopAppBar(
            props = TopAppBarProps(
                    title = "All Actions",
                    backButtonContentDescription = "Navigate back",
                    onBackClick = { },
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

@Composable
private fun centerAlignedPreviewContent() {
    // Matches withBackAndPrimaryActionPreviewContent except for the title and centerAligned =
    // true; comprehensivePreviewContent is the only other place that sets the flag.
    TopAppBar(
            props = TopAppBarProps(
                    title = "Center Aligned Title",
                    backButtonContentDescription = "Navigate back",
                    centerAligned = true,
                    onBackClick = { },
                    actions = TopAppBarActions(
                            TopAppBarActions.Action(
                                    icon = android.R.drawable.ic_menu_search,
                                    onClick = { },
                            ),
                    ),
            ),
    )
}

@Composable
private fun longTitlePreviewContent() {
    // Pairs a title wider than the space left beside the back handler and two actions, to show how
    // TopAppBar lays out text that overflows.
    TopAppBar(
            props = TopAppBarProps(
                    title = "This is a Very Long Title That Might Need Truncation",
                    backButtonContentDescription = "Navigate back",
                    onBackClick = { },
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

@Composable
private fun primaryActionOnlyPreviewContent() {
    // The one case with actions but no onBackClick, and the only one using ic_menu_add instead of
    // the search icon.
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

@Composable
private fun devicePreviewContent() {
    // Props match fullActionsPreviewContent apart from the title; the Pixel 4 comes from
    // DeviceTestPreview's annotation, not from anything set here.
    TopAppBar(
            props = TopAppBarProps(
                    title = "Device Test",
                    backButtonContentDescription = "Navigate back",
                    onBackClick = { },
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

@Composable
private fun comprehensivePreviewContent() {
    Column {
        // Sets centerAligned, a back handler and both actions together, which is the fullest prop
        // set in the file.
        TopAppBar(
                props = TopAppBarProps(
                        title = "Comprehensive Test",
                        backButtonContentDescription = "Navigate back",
                        centerAligned = true,
                        onBackClick = { },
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
        // Uses the design-system Text, which takes textStyle, and reads bodycopy6 from
        // YettelTheme.typography; both callers compose it inside YettelTheme or PreviewWrapper.
        Text(
                modifier = Modifier.padding(16.dp),
                text = "Content below the TopAppBar",
                textStyle = YettelTheme.typography.bodycopy6
        )
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarBasicPreview() {
    // PreviewFontScale and PreviewLightDark each expand into several previews, so this one
    // function yields renders for several font scales and for both light and dark modes.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { basicPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarCenterAlignedPreview() {
    // At larger font scales the centered title competes with the back button and the search action
    // for width.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { centerAlignedPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarWithBackPreview() {
    // Shows the back-handler case without actions across font scales and modes, for comparison
    // with the basic preview.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { withBackPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarWithBackAndPrimaryActionPreview() {
    // Covers the single-action case across font scales and modes; the full-actions and long-title
    // variants below follow the same pattern.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { withBackAndPrimaryActionPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarPrimaryActionOnlyPreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { primaryActionOnlyPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarFullActionsPreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { fullActionsPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarLongTitlePreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { longTitlePreviewContent() }
}

@PreviewScreenSizes
@Composable
private fun TopAppBarComprehensivePreview() {
    // @PreviewScreenSizes renders across phone, foldable, tablet and desktop sizes; the Column's
    // spacer and text show how content sits under the bar at each width.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { comprehensivePreviewContent() }
}

// --- Device scenarios ---------------------------------------------------------------------

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarDevicePreview() {
    // Reuses the Pixel 4 scenario's content, but with no device argument the font-scale and
    // light/dark variants render on the default device rather than a Pixel 4.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { devicePreviewContent() }
}
