package com.talrimex.mytelenor.genesys.designsystem.components.buttons

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Combines the [ButtonType] of a button with the [ButtonStyle] used to draw it.
 * */
data class ButtonConfig(
    val buttonType: ButtonType,
    val buttonStyle: ButtonStyle,
)
