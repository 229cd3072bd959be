/*
 * Gson-mapped model of four image strings for the success, failure, redirect and dashboard filler
 * screens.
 */
package com.talrimex.mytelenor.genesys.core.model.new_images

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the snake_case JSON key in its annotation, not from the Kotlin
 * property name.
 */
data class StaticImages(
    @SerializedName("success_screen") val successScreen: String,
    @SerializedName("unsuccess_screen") val unsuccessScreen: String,
    @SerializedName("barion_redirect_screen") val barionRedirectScreen: String,
    @SerializedName("dashboard_filler") val dashboardFiller: String
)
