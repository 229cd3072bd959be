/*
 * Three severity levels for an alert, declared from informational to error.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

enum class AlertType {
    INFO,
    WARNING,
    ERROR
}
