/*
 * Holds an environment's name, API key and URL as a Parcelable value.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnvironmentConfig(val name: String, val apiKey: String,val url: String): Parcelable
