package com.talrimex.mytelenor.genesys.flow.common.sheet.preview

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class EmptySheetContent : AbstractSheetContent() {

    @Composable
    override fun SheetContent() {
        PreviewSheetContent()
    }

    override val title: String
        get() = ""
    /**
     * The getter builds a new BottomSheetConfig on every read instead of caching one.
     */
    override val bottomSheetConfig: BottomSheetConfig
        get() = BottomSheetConfig(
            primaryButtonConfig = ButtonConfig(
                "",
                0,
                action = {},
            ),
            secondaryButtonConfig = ButtonConfig("", 0, action = {}),
        )
}
