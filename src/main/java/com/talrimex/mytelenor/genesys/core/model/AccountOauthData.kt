/*
 * Plain data holder for an auth code and an iPlanetDirectoryPro value, not parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AccountOauthData(
        val authCode: String,
        val iPlanetDirectoryPro: String)
