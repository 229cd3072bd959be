package com.talrimex.mytelenor.genesys.core.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds urls and api keys needed to connect to different environments.
 *
 * @param name name of the environment
 * */
@Parcelize
data class EnvironmentConfig(
    val name: String,
    val apiKey: String,
    val xApiKey: String?,
    val oauthApiKey: String,
    val url: String,
    val oauthUrl: String,
    val oauthRegUrl: String?,
    val almUrl: String?,
    val oauthRegUrlYolo: String?,
    val dgwTykUrl: String? = null,
    val dgwTykPath: String? = null,
    val dgwTykApiKey: String? = null,
    val dgwApigeeUrl: String? = null,
    val dgwApigeePath: String? = null,
    val dgwApigeeApiKey: String? = null,
    val dgwpBaseUrl: String? = null,
    val dgwpBasePath: String? = null
) : Parcelable
