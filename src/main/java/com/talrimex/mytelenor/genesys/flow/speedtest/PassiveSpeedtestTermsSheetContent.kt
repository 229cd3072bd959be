/*
 * Bottom-sheet content for the passive speedtest terms. It reads its config and title from the
 * facade and reports a confirmation-modal view event through it when shown.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.TextContent

class PassiveSpeedtestTermsSheetContent(
    private val facade: SpeedtestDataCollectorFacade,
) : AbstractSheetContent() {
    /**
     * Read from the facade on every access rather than cached; title is derived from it the same
     * way.
     */
    override val bottomSheetConfig: BottomSheetConfig
        get() = facade.bottomSheetConfig
    override val title: String
        get() = bottomSheetConfig.title

    @Composable
    override fun SheetContent() {
        // Sent once when the sheet enters composition, not on each recomposition.
        LaunchedEffect(Unit) {
            facade.sendPassiveSpeedtestConfirmationModalViewEvent(title)
        }
        // If the config has no content, the composable returns without drawing text, but the view
        // event above has still been sent.
        TextContent(
            bottomSheetConfig.content ?: return,
            style = YettelTheme.typography.bodycopy6,
        )
    }
}
