/*
 * Keeps the radio button list sample in one shared composable lambda that renders
 * RadioButtonListSample.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRadioButtonList {
    internal val radioButtonListSampleContent: @Composable () -> Unit = {
        RadioButtonListSample()
    }
}
