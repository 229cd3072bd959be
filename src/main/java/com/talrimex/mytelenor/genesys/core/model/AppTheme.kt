/*
 * Lists the two display themes; AppSettings keeps one of them in its theme field.
 */
package com.talrimex.mytelenor.genesys.core.model

enum class AppTheme {
    LIGHT,
    DARK
}
