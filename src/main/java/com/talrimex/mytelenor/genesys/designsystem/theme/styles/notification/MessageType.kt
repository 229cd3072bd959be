/*
 * Lists the three layout variants a CriticalMessageStyle can carry.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

enum class MessageType {
    LEFT,
    MIDDLE_FILLED,
    MIDDLE_STROKE
}
