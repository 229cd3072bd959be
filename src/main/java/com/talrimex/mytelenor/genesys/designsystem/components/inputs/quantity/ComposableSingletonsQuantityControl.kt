/*
 * Holds two shared composable lambdas. The first is a preview column of QuantityControl instances
 * covering the default, selected, disabled and error states. The second is a text field decoration
 * box that draws nothing around the inner field. The interactive samples keep their counts in
 * remembered state and write each change back through onValueChange.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas shared by QuantityControl.
 */
internal object ComposableSingletonsQuantityControl {

    /**
     * The column is fixed at QuantityControlDefaults.minWidth, and padding is applied inside that
     * width, so the controls get minWidth minus 32dp.
     */
    @Suppress("unused")
    val quantityControlSamplesContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(QuantityControlDefaults.minWidth).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Counters are remembered by call position, so these calls must stay unconditional and
            // in order. The starting values 0, 1, 5 and 3 give each sample a different count.
            var value1 by remember { mutableIntStateOf(0) }
            var value2 by remember { mutableIntStateOf(1) }
            var value3 by remember { mutableIntStateOf(5) }
            var value4 by remember { mutableIntStateOf(3) }
            QuantityControl(
                value = value1,
                onValueChange = { value1 = it },
            )
            QuantityControl(
                value = value2,
                onValueChange = { value2 = it },
            )
            QuantityControl(
                value = value3,
                onValueChange = { value3 = it },
                config = QuantityControlConfig().copy(state = QuantityControlState.SELECTED),
            )
            // The disabled sample has a literal value of 1 and a no-op callback, so it never
            // changes.
            QuantityControl(
                value = 1,
                onValueChange = {},
                config = QuantityControlConfig().copy(state = QuantityControlState.DISABLED),
            )
            QuantityControl(
                value = value4,
                onValueChange = { value4 = it },
                config = QuantityControlConfig().copy(state = QuantityControlState.ERROR),
            )
        }
    }

    /**
     * Invokes the inner text field unchanged, adding no border, label or padding.
     */
    @Suppress("unused")
    val textFieldDecorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        innerTextField()
    }
}
