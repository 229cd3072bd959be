/*
 * Three severity levels for snack messages, each paired with its same-named string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class SnackLevelType(val snackLevel: String) {
    OK("OK"),
    WARN("WARN"),
    ERROR("ERROR")
}
