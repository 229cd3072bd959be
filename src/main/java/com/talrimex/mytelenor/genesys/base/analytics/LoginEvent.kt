/*
 * Adds a nullable profile to action and label, and it has no default, so every call must pass it,
 * even as null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class LoginEvent (val action : String, val label : String, val profile : String?)
