/*
 * Keeps the radio button sample in one shared composable lambda that renders RadioButtonSample.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRadioButton {
    internal val radioButtonSampleContent: @Composable () -> Unit = {
        RadioButtonSample()
    }
}
