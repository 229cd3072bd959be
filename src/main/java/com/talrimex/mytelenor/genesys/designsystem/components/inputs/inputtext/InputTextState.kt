/*
 * Lists the five visual states an input text field can take.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

enum class InputTextState {
    DEFAULT,

    FOCUSED,

    ERROR,

    WARNING,

    DISABLED
}
