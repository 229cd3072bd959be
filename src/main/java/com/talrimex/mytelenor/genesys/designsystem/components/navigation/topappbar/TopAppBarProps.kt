/*
 * Holds a top app bar's settings: title, back-button description, clipping and centering flags, an
 * optional back handler and actions.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.compose.runtime.Stable

@Stable
data class TopAppBarProps(
    val title: String,
    val clipped: Boolean = true,
    val backButtonContentDescription: String,
    val centerAligned: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
    val actions: TopAppBarActions = TopAppBarActions()
)
