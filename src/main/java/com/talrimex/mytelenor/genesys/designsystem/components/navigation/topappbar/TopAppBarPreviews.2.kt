package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

/**
 * Stacked multipreview annotations add up, giving one preview per font scale plus one for light
 * and one for dark theme, to check that the title and icons survive large text and both themes.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarBasicPreview() {
    // The wrapper is stretched to full width so the bar lays out its title and trailing actions as
    // it would across a screen.
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { basicPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarCenterAlignedPreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { centerAlignedPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarWithBackPreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { withBackPreviewContent() }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarWithBackAndPrimaryActionPreview() {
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

/**
 * Only screen sizes vary here, without the font-scale and theme sets.
 */
@PreviewScreenSizes
@Composable
private fun TopAppBarComprehensivePreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { comprehensivePreviewContent() }
}

// --- Device scenarios ---------------------------------------------------------------------

@PreviewFontScale
@PreviewLightDark
@Composable
private fun TopAppBarDevicePreview() {
    PreviewWrapper(
        modifier = Modifier.fillMaxWidth(),
    ) { devicePreviewContent() }
}
