/*
 * Holds the minimum and current versions as plain strings; nothing here parses or compares them.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppVersion(
    val minimumVersion: String,
    val currentVersion: String
)
