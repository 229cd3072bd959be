/*
 * Immutable name and value pair for a single query parameter.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

data class OAuthLoginParameterModel(
        val name: String,
        val value: String,
)
