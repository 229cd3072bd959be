/*
 * Holds the list of app-version conditions returned in one response.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppVersionConditionsResponse(val conditions: List<AppVersionCondition>)
