/*
 * Lists three log severities, in declaration order DEBUG, INFO, then ERROR.
 */
package com.talrimex.mytelenor.genesys.core.log

internal enum class LogLevel {
    DEBUG,
    INFO,
    ERROR
}
