/*
 * Builds the remembered state a modal bottom sheet needs. It returns a sheet state that starts
 * hidden, paired with an error message that starts empty, and it must be called from within a
 * composition.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun throwAgbBottomSheetState(): Pair<ModalBottomSheetState, MutableState<String>> {
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val throwGbErrorMessage = remember { mutableStateOf("") }
    return modalSheetState to throwGbErrorMessage
}
