/*
 * Holds what a popup dialog shows: optional image URL or resource with tint, title, message, a
 * mutable loading flag and up to two buttons.
 */
package com.talrimex.mytelenor.genesys.model.popup

data class DialogModel(
    val url: String?,
    val imageResource: Int?,
    val iconTint: Int?,
    val title: String,
    val message: String,
    var isLoading: Boolean,
    val buttonConfig: ButtonConfig?,
    val buttonConfigSecondary: ButtonConfig?
)
