/*
 * Groups the endpoint and credential values for one named environment, parcelable so it can pass
 * between Android components.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EricaEnvironmentConfig(
        val name: String,
        val url: String,
        val projectToken: String,
        val authToken: String,
        val clientId: String,
        val clientSecret: String
) : Parcelable
