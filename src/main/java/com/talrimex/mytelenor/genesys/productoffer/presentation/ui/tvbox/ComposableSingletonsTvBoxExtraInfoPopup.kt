/*
 * Previews TvBoxExtraInfoPopup using the shared tvBoxExtraInfoConfigSample and a close handler
 * that does nothing.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.tvBoxExtraInfoConfigSample

internal object ComposableSingletonsTvBoxExtraInfoPopup {

    /**
     * The fillMaxSize Box has no children, and the popup is emitted after it rather than inside
     * it.
     */
    var tvBoxExtraInfoPopupPreview: @Composable () -> Unit =
        {
            Box(
                modifier = Modifier.fillMaxSize(),
            )
            TvBoxExtraInfoPopup(onClose = { }, tvBoxExtraInfoConfigSample)
        }
}
