package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * The summary previews render on a background in the light and the dark ui mode.
 */
typealias ScreenPreviews = PreviewLightDarkBackground
