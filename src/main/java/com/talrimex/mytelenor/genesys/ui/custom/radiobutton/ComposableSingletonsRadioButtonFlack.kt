/*
 * Holds a composable lambda that shows TitleLabelContent with fixed title and label text.
 */
package com.talrimex.mytelenor.genesys.ui.custom.radiobutton

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.ui.custom.text.TitleLabelContent

val lambda: @Composable () -> Unit = {
    TitleLabelContent("Title", "Label")
}
