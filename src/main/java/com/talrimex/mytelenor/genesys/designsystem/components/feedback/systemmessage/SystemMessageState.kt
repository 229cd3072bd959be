/*
 * Lists the three states a system message can show.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

enum class SystemMessageState {
    LOADING,
    SUCCESS,
    ERROR,
}
